/*
 * Concrete FailureException subclass that declares no members of its own.
 */
package app.ads;

public final class DefaultVariant extends FailureException {
}
