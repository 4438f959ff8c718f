/*
 * Starts MainActivity under Robolectric and drives three dialogs directly, reading the outcome
 * through ShadowDialog, ShadowToast and the activity's next started intent. The progress test
 * pushes AppResponse values into the view model's dialog LiveData by hand. The update test hands a
 * Gson-parsed UpdateModel to the dialog manager. The rating test depends on how many times start()
 * has built the activity within the same test, since the dialog appears only on the third start.
 */
package com.alnorex.tv.live1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.app.data.model.UpdateModel;
import com.app.domain.entity.AppResponse;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The dialogs of the main screen not met on the play path: request progress, the update dialog's
 * cancel and the rating dialog (the update accept and the welcome dialog are StartTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aRequestShowsTheProgressUntilItEndsAndAnErrorAsAnAlert() {
        MainActivity activity = start();
        // What the view model's requests report, as MergedLiveData reports it
        MutableLiveData<AppResponse> response = activity.getViewModel().getDialogResponse();
        // Status 0 shows the progress dialog with the loading text, 1 closes it without a toast,
        // and 2 closes it and toasts the message the response carries.
        response.setValue(new AppResponse(0, null));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(activity.getString(R.string.info_process_loading), ((TextView) progress.findViewById(R.id.mTvMessage)).getText().toString());
        response.setValue(new AppResponse(1, null));
        assertFalse(progress.isShowing());
        assertNull(ShadowToast.getLatestToast());

        response.setValue(new AppResponse(0, null));
        assertTrue(progress.isShowing());
        response.setValue(new AppResponse(2, "Connection refused"));
        assertFalse(progress.isShowing());
        assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingTheUpdateSaysItIsNeededAndCloses() {
        MainActivity activity = start();
        // Only link_app and version_code are set in the model; the negative button of the
        // MaterialDialog that appears is then pressed.
        activity.getDialogManager().showUpdateDialog(new Gson().fromJson("{\"link_app\": \"https://media.example/app.apk\", \"version_code\": 2}", UpdateModel.class));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.info_update_new_app), ShadowToast.getTextOfLatestToast());
        // Cancelling shows the update-needed toast, finishes the activity and starts no other
        // activity.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theThirdStartAsksForARatingAndALowOneMailsTheFeedback() {
        // Each start() builds a new MainActivity in the same application, so the count of starts
        // adds up within this test.
        start();
        start();
        // After two starts, no rating dialog has been shown at all.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof RatingDialog));
        MainActivity activity = start();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // Below the threshold of 5 stars the feedback form opens
        ((RatingBar) rating.findViewById(R.id.dialog_rating_rating_bar)).setRating(4);
        ((EditText) rating.findViewById(R.id.dialog_rating_feedback)).setText("More films please");
        // Submitting the feedback form starts a SENDTO intent to the contact address, with the app
        // name in the subject and the typed text as its body, and closes the dialog.
        rating.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.contact_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.title_contact_us) + " - " + activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More films please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(rating.isShowing());
    }
}
