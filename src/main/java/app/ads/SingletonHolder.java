/*
 * Keeps one SingletonValue, created at class initialization, and getInstance returns it.
 */
package app.ads;

public final class SingletonHolder {
    public static final SingletonValue instance = new SingletonValue();

    public static SingletonValue getInstance() {
        return instance;
    }
}
