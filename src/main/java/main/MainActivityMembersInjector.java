/*
 * Static setters that each hand one injected dependency to MainActivity through the activity's own
 * setter; none of them keeps any state here.
 */
package main;

import com.alnorex.tv.live1.ui.main.MainActivity;

import app.cache.CacheRepository;
import app.dialog.DialogManager;
import app.service.ContextService;
import viewmodel.MainViewModel;

/**
 * Sets MainActivity's own injected members. The base members come from BaseDialogActivityInjector.
 */
public final class MainActivityMembersInjector {

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.setViewModel(viewModel);
  }

  public static void injectCacheRepository(MainActivity instance, CacheRepository cacheManager) {
    instance.setCacheManager(cacheManager);
  }

  /**
   * The ContextService is passed to setDbRepos, so the activity holds it under that property name.
   */
  public static void injectContextService(MainActivity instance, ContextService dbRepos) {
    instance.setDbRepos(dbRepos);
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.setDialogManager(dialogManager);
  }
}
