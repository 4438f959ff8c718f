package listeners;

import android.view.View;

/** The action button of a package row. */
public interface PackageActionListener<T> {
    void onItemAction(View view, T model);

    // The name the row binding calls
    default void onActionClick(View view, T model) {
        onItemAction(view, model);
    }
}
