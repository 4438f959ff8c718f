/*
 * Chooses and sets the text of a dialog's message view. An explicit message is used when given,
 * run through Html.fromHtml if htmlEnabled is true. Otherwise the string resource is resolved
 * through MDUtil with the same HTML flag. htmlEnabled is read at each setMessage call, so it must
 * be set before calling it.
 */
package app.dialog2;

import android.text.Html;
import android.widget.TextView;

import com.afollestad.materialdialogs.utils.MDUtil;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Sets a dialog's message text, optionally rendered as HTML.
 */
public final class DialogMessageBinder {

    /**
     * A null message stays null, which tells setMessage to fall back to the resource id; only
     * non-null text is converted when HTML is on.
     */
    public final CharSequence formatMessage(CharSequence message, boolean htmlEnabled) {

        if (message == null) {
            return null;
        }

        return htmlEnabled ?
                Html.fromHtml(message.toString()) :
                message;
    }
    public final void setMessage(Integer messageRes, CharSequence message) {

        // formatMessage runs twice with the same arguments. messageRes is only consulted when
        // message is null.
        messageView.setText(
                formatMessage(message, htmlEnabled) != null ?
                        formatMessage(message, htmlEnabled) :
                        MDUtil.INSTANCE.resolveString(dialog, messageRes, null, htmlEnabled));
    }

    public DialogMessageBinder(MaterialDialog dialog, TextView messageTextView) {

        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(messageTextView, "messageTextView");
        this.dialog = dialog;
        this.messageView = messageTextView;
    }

    public final MaterialDialog dialog;
    public final TextView messageView;

    /**
     * Defaults to false, so messages are shown as plain text unless a caller turns this on.
     */
    public boolean htmlEnabled;
}
