package app.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** A row without a binding, such as a native-ad slot. */
    public BaseViewHolder(View view) {
        super(view);
        this.binding = null;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Called once on creation when the layout runs right to left. */
    public void alignRight() {
    }

    /** Called each time the row is attached to the list. */
    public void onAttachedSelect() {
    }
}
