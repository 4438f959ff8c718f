/*
 * Checked exception saying that querying media codecs failed, carrying the underlying cause.
 */
package app.ads;

public final class CodecQueryException extends Exception {
    public CodecQueryException(Throwable cause, CodecQuery query) {
        super("Failed to query underlying media codecs", cause);
    }
}
