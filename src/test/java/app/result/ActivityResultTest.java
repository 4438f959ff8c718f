/*
 * Round-trips an ActivityResult through an Android Parcel, then checks that the result code and
 * intent come back and how codes are written as text.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinds to the start of the parcel; without this, createFromParcel would begin reading
        // at the end of the written data.
        parcel.setDataPosition(0);
        ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelKeepsCodeAndIntentAndNamesTheCode() {
        ActivityResult copy = roundTrip(new ActivityResult(-1, new Intent("open").putExtra("title", "Film")));
        assertEquals(-1, copy.getResultCode());
        assertEquals("Film", copy.getData().getStringExtra("title"));
        // A code of -1 is written as RESULT_OK in toString.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=" + copy.getData() + "}", copy.toString());

        // A null intent survives the round trip. Code 0 is named RESULT_CANCELED, and a code with
        // no name, such as 5, is written as its number.
        ActivityResult empty = roundTrip(new ActivityResult(5, null));
        assertNull(empty.getData());
        assertEquals("RESULT_CANCELED", ActivityResult.resultCodeToString(0));
        assertEquals("5", ActivityResult.resultCodeToString(empty.getResultCode()));
    }
}
