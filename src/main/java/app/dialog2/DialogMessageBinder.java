package app.dialog2;

import android.text.Html;
import android.widget.TextView;

import h3.e_2;

import pd.k_2;

import x2.c_2;

/**
 * Sets a dialog's message text, optionally rendered as HTML.
 */
public final class DialogMessageBinder {

    /**
     * Returns null for a null message. With HTML enabled the text goes through toString() first,
     * so any existing spans are dropped.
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

        // An explicit message takes precedence. messageRes is used only when message is null.
        messageView.setText(
                formatMessage(message, htmlEnabled) != null ?
                        formatMessage(message, htmlEnabled) :
                        e_2.s(e_2.a, dialog, messageRes, null, htmlEnabled, 4, null));
    }

    public DialogMessageBinder(c_2 dialog, TextView messageTextView) {

        k_2.f(dialog, "dialog");
        k_2.f(messageTextView, "messageTextView");
        this.dialog = dialog;
        this.messageView = messageTextView;
    }

    public final c_2 dialog;
    public final TextView messageView;

    /**
     * Read on every setMessage call, so it must be set before that call to take effect.
     */
    public boolean htmlEnabled;
}
