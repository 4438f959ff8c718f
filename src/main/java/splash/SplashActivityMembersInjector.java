package splash;

import com.alnorex.tv.live1.ui.splash.SplashActivity;

import app.dialog.DialogManager;

/**
 * Sets SplashActivity's own injected member. The base members come from BaseDialogActivityInjector.
 */
public final class SplashActivityMembersInjector {

  public static void injectDialogManager(SplashActivity instance, DialogManager dialogManager) {
    instance.setDialogManager(dialogManager);
  }
}
