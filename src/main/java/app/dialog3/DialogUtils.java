/*
 * Runs each registered dialog callback in list order, passing the same dialog to each one. An
 * empty list does nothing, and an exception from a callback stops the callbacks after it.
 */
package app.dialog3;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogUtils {

  public static final void invokeAll(List<Function1<MaterialDialog, Unit>> $this$invokeAll, MaterialDialog dialog) {
    Intrinsics.checkParameterIsNotNull($this$invokeAll, "$this$invokeAll");
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
    for (Function1<MaterialDialog, Unit> callback : $this$invokeAll) {
      callback.invoke(dialog);
    }
  }
}
