/*
 * Starts a fetch for a RequestSpec, returning a ListenableTask of AdResponse.
 */
package app.ads;

public interface Fetcher {
    ListenableTask<AdResponse> fetch(RequestSpec spec);
}
