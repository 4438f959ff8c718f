/*
 * Static setters that hand a BaseDialogActivity its subcomponent, preference storage and view
 * model factory by forwarding to the activity's own setters. They must run before anything reads
 * those members: they are lateinit, and reading an unset one throws.
 */
package base;

import app.storage.AppSharedPrefStorage;
import di.ActivitySubcomponent;
import factory.ViewModelFactory;

/**
 * Sets the members every BaseDialogActivity receives from its subcomponent.
 */
public final class BaseDialogActivityInjector {

  public static void injectComponent(BaseDialogActivity instance, ActivitySubcomponent component) {
    instance.setComponent(component);
  }

  public static void injectPreferences(BaseDialogActivity instance,
      AppSharedPrefStorage preferences) {
    instance.setPreferences(preferences);
  }

  public static void injectViewModelFactory(BaseDialogActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
