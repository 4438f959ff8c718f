package app.input;

/**
 * Input of the cache tasks; it carries nothing.
 */
public final class UpdateAppRequest {
}
