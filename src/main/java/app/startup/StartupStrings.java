package app.startup;

/**
 * Holds the resource id that AppInitializer compares meta-data values against.
 */
public final class StartupStrings {

  /** String resource whose value marks startup initializers in the provider's meta-data. */
  public static final int startupKeyRes = 2131886112;
}
