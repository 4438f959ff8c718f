package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

/**
 * Lazily created singleton that runs the startup initializers listed in the provider's meta-data.
 * It caches each initializer's result by class.
 */
public final class AppInitializer {

  public static final Object lock = new Object();

  public static volatile AppInitializer instance;

  /** Context for the application. */
  public final Context context;

  /**
   * A collection of component classes which have been discovered for initialization from the
   * application's {@link android.content.pm.PackageManager}.
   */
  public final Set<Class<? extends Initializer<?>>> discoveredInitializers;

  /** A collection of components which have already been created and initialized. */
  public final Map<Class<?>, Object> createdValues;

  public AppInitializer(Context context) {
    // Keeping the application context means the singleton never holds on to the caller's activity.
    this.context = context.getApplicationContext();
    this.discoveredInitializers = new HashSet<>();
    this.createdValues = new HashMap<>();
  }

  /**
   * Double-checked locking. The volatile field lets callers skip the lock once it is set, and the
   * second check stops two threads from both constructing. The first caller's context is used and
   * later ones are ignored.
   */
  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * Discovers initializer components listed in the provider's meta-data, adds them to
   * {@code discoveredInitializers} and initializes them.
   */
  @SuppressWarnings("unchecked")
  public void discoverInitializers() {
    try {
      androidx.tracing.Trace.beginSection("Startup");
      ComponentName provider = new ComponentName(context.getPackageName(),
          InitializationProvider.class.getName());
      ProviderInfo providerInfo = context.getPackageManager()
          .getProviderInfo(provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      String startup = context.getString(StartupStrings.startupKeyRes);
      if (metadata != null) {
        // One set serves the whole pass. Entries leave it when a component finishes, so it only
        // holds the chain currently being built.
        Set<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only entries whose value equals the startup string count as initializer class names.
          // Other entries, and missing values, are skipped.
          if (startup.equals(value)) {
            Class<?> component = Class.forName(key);
            // Listed classes that are not Initializer subclasses are skipped, not rejected.
            if (Initializer.class.isAssignableFrom(component)) {
              discoveredInitializers.add((Class<? extends Initializer<?>>) component);
              initializeComponent((Class<? extends Initializer<?>>) component, initializing);
            }
          }
        }
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
      throw new StartupException(exception);
    } finally {
      androidx.tracing.Trace.endSection();
    }
  }

  /**
   * Initializes a component after its dependencies and returns its instance, creating it only
   * once.
   *
   * @param component The initializer class to initialize.
   */
  @SuppressWarnings("unchecked")
  public <T> T initializeComponent(Class<? extends Initializer<?>> component,
      Set<Class<?>> initializing) {
    // This is the same monitor as getInstance. The recursive calls below re-enter it, which is
    // allowed because Java monitors are reentrant.
    synchronized (lock) {
      boolean traceEnabled = androidx.tracing.Trace.isEnabled();
      try {
        if (traceEnabled) {
          androidx.tracing.Trace.beginSection(component.getSimpleName());
        }
        // Reaching a class that is already on the current chain means a cycle, e.g. A depends on B
        // and B depends on A.
        if (initializing.contains(component)) {
          String message = String.format(
              "Cannot initialize %s. Cycle detected.", component.getName()
          );
          throw new IllegalStateException(message);
        }
        Object result;
        // containsKey is used instead of a null check, so a null result is still cached and never
        // recomputed.
        if (!createdValues.containsKey(component)) {
          initializing.add(component);
          try {
            // Requires a no-arg constructor. Failures here, in dependencies, or in create(context)
            // surface wrapped in StartupException, including a cycle detected deeper down.
            Initializer initializer = component.getDeclaredConstructor().newInstance();
            List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
            if (!dependencies.isEmpty()) {
              for (Class<? extends Initializer<?>> clazz : dependencies) {
                if (!createdValues.containsKey(clazz)) {
                  initializeComponent(clazz, initializing);
                }
              }
            }
            // Every dependency has been created before this component runs.
            result = initializer.create(context);
            initializing.remove(component);
            // Store the initialized component for future retrieval.
            createdValues.put(component, result);
          } catch (Throwable throwable) {
            throw new StartupException(throwable);
          }
        } else {
          result = createdValues.get(component);
        }
        return (T) result;
      } finally {
        androidx.tracing.Trace.endSection();
      }
    }
  }
}
