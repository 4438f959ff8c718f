/*
 * Builds and shows the dialogs for one activity: yes/no and message dialogs, a progress dialog
 * that can't be cancelled, a welcome dialog, a rating dialog, and prompts for updates and for
 * choosing a player. Message dialogs are built by createMessageDialog through createDialog, which
 * wraps the caller's no-argument callbacks in PositiveCallback and NegativeCallback to serve as
 * button listeners. The progress dialog and its binding are created lazily by the first
 * showLoading and then reused, and handleResponse drives them from a response state. Alerts reach
 * the user only when the activity is a BaseDialogActivity.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.util.AppNavigator;
import app.util.SystemUtils;

import base.BaseDialogActivity;

import com.app.data.model.UpdateModel;
import com.app.domain.entity.AppResponse;
import com.alnorex.tv.live1.R;

import app.databinding.DialogProgressBarBinding;

import kotlin.Unit;

import androidx.databinding.DataBindingUtil;

import app.util.HtmlUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.codemybrainsout.ratingdialog.RatingDialog;

public final class DialogManager {
    /**
     * Supplies the context for every dialog, string lookup and navigation call, and is the only
     * state that equals and hashCode compare.
     */
    public AppCompatActivity activity;
    /**
     * Holds only the welcome dialog; it is replaced on each showWelcomeDialog and set to null when
     * the welcome button is pressed.
     */
    public MaterialDialog currentDialog;
    /**
     * Set together with binding by initProgressDialog, so a null binding means neither has been
     * built yet.
     */
    public AppCompatDialog progressDialog;
    public DialogProgressBarBinding binding;
    /**
     * Resolved once in the constructor as an ARGB int and used only to colour the positive button
     * text.
     */
    public final int dialogAccentColor;

    @Inject
    public DialogManager(@NonNull AppCompatActivity activity) {
        this.activity = activity;
        this.dialogAccentColor = ContextCompat.getColor(this.activity,
                R.color.dialog_color_accent);
    }

    public final MaterialDialog createDialog(@StringRes int titleId,
                          @StringRes Integer acceptId,
                          @StringRes Integer cancelId,
                          @Nullable final Function0<Unit> callback,
                          @Nullable final Function0<Unit> negCallback) {
        // A button is added only when its id is neither null nor 0, so passing 0 leaves that
        // button out.
        MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR()).title(titleId, null);

        if (acceptId != null && acceptId != 0) {

            // Strips the alpha byte for the HTML font tag, e.g. accent 0xFF3F51B5 gives
            // "ff3f51b5", then substring(2) gives "#3f51b5".
            String hexColor = Integer.toHexString(this.dialogAccentColor);
            String strColor = "#" + hexColor.substring(2);
            CharSequence acceptText = HtmlUtils.fromHtml
                    ("<font color=\"" + strColor + "\">"
                    + this.activity.getString(acceptId) + "</font>");
            // Passing styled text instead of a resource id is what lets the font colour show.
            dialog = dialog.positiveButton(null, acceptText, new PositiveCallback(callback));
        }
        if (cancelId != null && cancelId != 0) {
            dialog = dialog.negativeButton(cancelId, null, new NegativeCallback(negCallback));
        }
        return dialog;
    }

    public final void initProgressDialog() {
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_progress_bar, null, false);
        progressDialog = new AppCompatDialog(this.activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(binding.getRoot());
        // Together with the key listener that swallows Back, this means only dismissProgressDialog
        // can close it.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener((dialog, keyCode, event)-> {
            // Returning true consumes Back; every other key returns false and is handled normally.
            if(keyCode == KeyEvent.KEYCODE_BACK)
                return true;
            return false;
        });
    }

    public final void dismissProgressDialog() {
        // Any exception from dismiss is logged and swallowed, so callers carry on.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void handleResponse(@NonNull AppResponse response) {
        // State 0 shows the loading dialog, 1 hides it, and 2 hides it and shows an alert; any
        // other state does nothing.
        switch (response.getState()) {
            case 0:
                showLoading(R.string.info_process_loading, null);
                return;
            case 1:
                dismissProgressDialog();
                return;
            case 2:
                dismissProgressDialog();
                // Falls back to the no-data string when the response has no message.
                String msg = response.getMsg() != null ? response.getMsg() :
                        this.activity.getString(R.string.title_no_data);
                AppCompatActivity currentActivity = this.activity;
                BaseDialogActivity dialogActivity = currentActivity instanceof BaseDialogActivity ? (BaseDialogActivity) currentActivity : null;
                if (dialogActivity != null) {BaseDialogActivity.showAlert$default(dialogActivity, null, msg, false, 5, null);};
           default:
        }
    }

    public final MaterialDialog createMessageDialog(Integer titleId,
                                                int contentId,
                                                int acceptId,
                                                int cancelId,
                                                String msg,
                                                Function0<Unit> acceptCallback,
                                                Function0<Unit> cancelCallback) {
        // contentId becomes the dialog title and titleId is used as an icon resource; a null or 0
        // titleId means no icon.
        MaterialDialog dialog = createDialog(contentId, acceptId, cancelId, acceptCallback, cancelCallback);

        if (titleId != null && titleId != 0) {
            dialog.icon(titleId, null);
        }
        // msg is parsed as HTML so its markup renders, and the dialog is shown before it is
        // returned.
        dialog.message(null, HtmlUtils.fromHtml(msg), null);
        dialog.show();
        return dialog;
    }


    //<editor-fold defaultstate="collapsed" desc="SHOW PROGRESS">
    public void showLoading(@StringRes int contentId, String content) {
        // Builds lazily on first use; later calls reuse the same dialog and binding.
        if (this.binding == null) {
            initProgressDialog();
        }
        if (binding != null) {
            TextView tvContent = binding.tvContent;
            if (tvContent != null) {
                // Explicit content wins; a null or empty string falls back to the text of
                // contentId.
                if(content == null || content.length() == 0) {
                    content = activity.getString(contentId);
                }
                tvContent.setText(content);
            }
        }

        // Shows only if hidden, so repeated calls just update the text.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Default-argument bridge: bit 0x1 replaces contentId with info_loading and bit 0x2 clears
     * content, while handler is ignored. For example, mask 3 calls showLoading(info_loading,
     * null), which then displays the info_loading text.
     */
    public static void showLoading$default(DialogManager manager,
                                           int contentId,
                                           String content,
                                           int mask, Object handler) {
        if ((mask & 0x1) != 0x0)
            contentId = R.string.info_loading;
        if ((mask & 0x2) != 0x0)
            content = null;
        manager.showLoading(contentId, content);
    }
    //</editor-fold>

    public final void showRatingDialog() {
            // Built from this app's own package name and handed to the rating dialog as its store
            // link.
            final String storeUrl = String.format("https://play.google.com/store/apps/details?id=%s",
                    this.activity.getPackageName());

            // Captured so the feedback lambda can reach sendContactEmail.
            final DialogManager self = this;
            // Submitted feedback text is passed on to sendContactEmail, where it is the last
            // argument to AppNavigator.sendEmail.
            new RatingDialog.Builder(this.activity)
                    .threshold(5)
                    .session(3)
                    .title(R.string.info_rating_experience, R.color.dialog_color_text)
                    .positiveButton(R.string.title_maybe, R.color.dialog_color_accent, 0, null)
                    .negativeButton(R.string.title_never, R.color.dialog_color_secondary_text, 0, null)
                    // The served rating dialog has no background colour or animation setting:
                    // .B(R.color.dialog_bg_color)
                    // .A(R.raw.rating_effect)
                    .formTitle(R.string.title_feedback, R.color.dialog_color_text)
                    .formHint(R.string.info_rating_suggest, null)
                    .formSubmitText(R.string.title_submit, R.color.dialog_color_accent, 0)
                    .formCancelText(R.string.title_cancel, R.color.dialog_color_secondary_text, 0)
                    .feedbackTextColor(R.color.dialog_color_text)
                    .ratingBarColor(R.color.dialog_rating_color, 0)
                    .playstoreUrl(storeUrl).onRatingBarFormSubmit(feedback -> { self.sendContactEmail(self, feedback); return Unit.INSTANCE; })
                    .build().show();
    }

    private final void sendContactEmail(@NonNull DialogManager self, @NonNull String subject) {
        // Joins the contact-us string and the app name with " - " to form the mail title.
        String title = self.activity.getString(R.string.title_contact_us) +
                " - " + self.activity.getString(R.string.app_name);
        AppNavigator.INSTANCE.sendEmail(
                self.activity,
                self.activity.getString(R.string.contact_email),
                title, subject);
    }

    /**
     * Shows the player intro message; Play runs PlayerSelectAction, and Back has no callback.
     */
    public final void showPlayerSelectDialog(@Nullable final Function0<Unit> acceptCallback) {
        String msg = this.activity.getString(R.string.info_intro_player);

        class PlayerSelectAction extends Lambda implements Function0 {
            PlayerSelectAction() {
                super(0);
            }

            public final void run() {
                // The player's package name comes from a string resource, so the same value drives
                // both this check and the store link.
                boolean isPlayerEnabled =
                        SystemUtils.instance.isPackageEnabled(activity, activity.getString(R.string.pkg_player));
                // When the player is enabled, only acceptCallback runs; otherwise the user gets an
                // alert and the store page for that package.
                if (isPlayerEnabled) {
                    Function0<Unit> callback = acceptCallback;
                    if (callback != null)
                        callback.invoke();
                    return;
                }
                AppCompatActivity currentActivity = DialogManager.this.activity;
                BaseDialogActivity dialogActivity = currentActivity instanceof BaseDialogActivity ? (BaseDialogActivity) currentActivity : null;
                if (dialogActivity != null) {BaseDialogActivity.showAlert$default(dialogActivity, R.string.info_install_app_player, null, false, 6, null);};

                String storeUrl = String.format("https://play.google.com/store/apps/details?id=%s",
                        activity.getString(R.string.pkg_player));

                AppNavigator.INSTANCE.openUrl(activity, storeUrl);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        this.createMessageDialog(
                null, R.string.title_select_player,
                R.string.title_play, R.string.title_back,
                msg, new PlayerSelectAction(), null);
    }

    /**
     * Both buttons end by finishing the activity: Accept opens the link from appModel and Decline
     * shows an alert, so refusing the update also leaves the activity.
     */
    public final void showUpdateDialog(@NonNull UpdateModel appModel) {
        final String msg = this.activity.getString(R.string.info_update_new_app);

        class UpdateAction extends Lambda implements Function0 {
            UpdateAction() {
                super(0);
            }

            public final void run() {
                AppNavigator.INSTANCE.openUrl(DialogManager.this.activity, appModel.getLinkApp());
                // Finishes after starting the link so the user cannot return to this activity.
                DialogManager.this.activity.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        class DeclineAction extends Lambda implements Function0 {
            DeclineAction() {
                super(0);
            }

            public final void run() {
                AppCompatActivity currentActivity = DialogManager.this.activity;
                BaseDialogActivity dialogActivity = currentActivity instanceof BaseDialogActivity ? (BaseDialogActivity) currentActivity : null;
                if (dialogActivity != null) {BaseDialogActivity.showAlert$default(dialogActivity, R.string.info_update_new_app, null, false, 6, null);};
                DialogManager.this.activity.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        this.createMessageDialog(null, R.string.title_upgrade,
                R.string.title_accept, R.string.title_cancel,
                msg, new UpdateAction(),
                new DeclineAction());
    }

    public void showWelcomeDialog(@NonNull String title, @Nullable final Function0<Unit> welcomeCallback) {
        try {
            // Only one welcome dialog is kept; any one still showing is dismissed first.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = new MaterialDialog(this.activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            // Inflates the custom layout first so that findViewById below can find the title and
            // button.
            DialogCustomViewExtKt.customView(currentDialog, R.layout.dialog_welcome, null, false, false, false, false);
            currentDialog.cancelOnTouchOutside(false);
            // With cancel disabled and Back consumed by the key listener, only btn_welcome closes
            // this dialog.
            currentDialog.cancelable(false);
            currentDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
            TextView tvTitle = currentDialog.findViewById(R.id.tvTitleWelcome);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            TextView tvWelcomeButton = currentDialog.findViewById(R.id.btn_welcome);
            if (tvWelcomeButton != null) {
                tvWelcomeButton.setOnClickListener(view -> {
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    // Cleared before the callback, so a showWelcomeDialog called from inside it
                    // finds no dialog to dismiss.
                    currentDialog = null;
                    if (welcomeCallback != null) {
                        welcomeCallback.invoke();
                    }
                });
            }
            currentDialog.show();
        } catch (Exception exception) {
            // On any failure the callback still runs, so the caller's flow goes on without the
            // dialog.
            exception.printStackTrace();
            if (welcomeCallback != null) {
                welcomeCallback.invoke();
            }
        }
    }


    //PositiveCallback
    private static final class PositiveCallback extends Lambda implements Function1 {

        /**
         * Adapts the library's one-argument button listener to the caller's no-argument callback;
         * a null callback makes the click do nothing here.
         */
        private final Function0<Unit> callback;

        public PositiveCallback(Function0<Unit> callback) {
            // Arity 1 matches the Function1 interface this class implements.
            super(1);
            this.callback = callback;
        }

        public final void onClick(@NonNull MaterialDialog dialog) {
            if (callback != null) {
                callback.invoke();
            }
        }

        @Override
        public Object invoke(Object dialog) {
            // Casts the argument to the dialog and returns Unit, as a Kotlin Function1 must.
            onClick((MaterialDialog) dialog);
            return Unit.INSTANCE;
        }

    }

    //NegativeCallback
    private static final class NegativeCallback extends Lambda implements Function1 {
        /**
         * Same adapter as PositiveCallback, wired to the negative button.
         */
        private final Function0<Unit> callback;

        public NegativeCallback(Function0<Unit> callback) {
            super(1);
            this.callback = callback;
        }

        public final void onClick(@NonNull MaterialDialog dialog) {
            if (callback != null) {
                callback.invoke();
            }
        }

        @Override
        public Object invoke(Object dialog) {
            onClick((MaterialDialog) dialog);
            return Unit.INSTANCE;
        }
    }

    public int hashCode() {
        // Hashes only the activity, matching equals.
        return this.activity.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        // Equal when it is the same instance, or another DialogManager whose activity compares
        // equal.
        if (this != other) {
            if (other instanceof DialogManager) {
                DialogManager it = (DialogManager) other;
                if (Intrinsics.areEqual(this.activity, it.activity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public String toString() {
        return "DialogManager(activity=" + this.activity + ")";
    }
}
