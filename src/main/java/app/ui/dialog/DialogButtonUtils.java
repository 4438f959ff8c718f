package app.ui.dialog;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import com.afollestad.materialdialogs.utils.ViewsKt;

public final class DialogButtonUtils {
  // True when the layout has at least one visible button or a visible checkbox prompt.
  public static final boolean hasButtonsOrPrompt(DialogActionButtonLayout layout) {
    if (layout == null) {
      return false;
    }
    // Reads as "no visible buttons"; only then can a hidden checkbox prompt make the result false.
    if (layout.getVisibleButtons().length == 0) {
      if (!ViewsKt.isVisible(layout.getCheckBoxPrompt())) {
        return false;
      }
    }
    return true;
  }
}
