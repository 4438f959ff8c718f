/*
 * Declares the views of the add-package layout and inflates that layout through the data binding
 * runtime. The generated subclass passes the mapped views to the constructor. The action bar is an
 * included layout with its own binding, not a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public abstract class FragmentAddPackageBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText edName;
    public final androidx.appcompat.widget.AppCompatEditText edUri;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SearchTitleBinding actionBar;

    @NonNull
    public static FragmentAddPackageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPackageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (FragmentAddPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_package, null, false, component);
    }

    public FragmentAddPackageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout container
        , @NonNull androidx.appcompat.widget.AppCompatEditText edName
        , @NonNull androidx.appcompat.widget.AppCompatEditText edUri
        , @NonNull SearchTitleBinding actionBar
        ) {
        // Fields are assigned once here and are final, so they can't point at other views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.edUri = edUri;
        this.container = container;
        this.actionBar = actionBar;
    }

}
