/*
 * Pairs a RequestData with an index, passing the index and the request's value up to IndexedEntry.
 */
package app.ads;

public final class RequestHolder extends IndexedEntry {
    public final RequestData request;

    public RequestHolder(int index, RequestData request) {
        // A null request throws NullPointerException here, since request.value is read in the
        // super call.
        super(index, request.value);
        this.request = request;
    }

    public final RequestData getRequest() {
        return this.request;
    }
}
