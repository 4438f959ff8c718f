/*
 * Provider that returns a new ProvidedObject on every create call and keeps no instance.
 */
package app.ads;

public final class ObjectProvider implements Provider2<ProvidedObject> {
    @Override
    public final ProvidedObject create() {
        return new ProvidedObject();
    }
}
