/*
 * Supplies an AdSourceConfig to callers through one getter.
 */
package app.ads;

public interface ConfigSource {
    AdSourceConfig getConfig();
}
