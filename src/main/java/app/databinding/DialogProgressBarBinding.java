package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_progress_bar: a progress bar and the message shown beside it
 * (the mTvMessage view, read by DialogManager as tvContent).
 */
public abstract class DialogProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final com.alnorex.tv.live1.libs.view.CircularProgressBar mDialogProgressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    public DialogProgressBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.alnorex.tv.live1.libs.view.CircularProgressBar mDialogProgressBar
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDialogProgressBar = mDialogProgressBar;
        this.tvContent = tvContent;
    }
}
