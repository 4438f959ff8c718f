package app.dialog3;

import java.util.List;

import dd.s_2;

import od.l_2;

import pd.k_2;

import x2.c_2;

public final class DialogUtils {

  /**
   * Calls each callback with the dialog in list order. An empty list does nothing.
   */
  public static final void invokeAll(List<l_2<c_2, s_2>> $this$invokeAll, c_2 dialog) {
    k_2.f($this$invokeAll, "$this$invokeAll");
    k_2.f(dialog, "dialog");
    for (l_2<c_2, s_2> callback : $this$invokeAll) {
      callback.invoke(dialog);
    }
  }
}
