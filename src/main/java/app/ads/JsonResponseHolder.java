/*
 * Pairs a JSON response body with its metadata; the constructor takes the metadata first and the
 * body second.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonResponseHolder {
    public final JSONObject body;
    public final ResponseMetadata metadata;

    public JsonResponseHolder(ResponseMetadata metadata, JSONObject body) {
        this.metadata = metadata;
        this.body = body;
    }
}
