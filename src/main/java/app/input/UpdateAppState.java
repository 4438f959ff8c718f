package app.input;

/**
 * Result of the cache tasks; it carries nothing.
 */
public final class UpdateAppState {
}
