/*
 * Carries an activity's result code and its optional Intent, and can be written to and rebuilt
 * from a Parcel. The parcel layout is the code, then a 0 or 1 presence flag, then the Intent only
 * when the flag is 1. writeToParcel and the Parcel constructor must keep this order in step, or
 * reads shift and fail.
 */
package app.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value object containing the information from the result of an activity.
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
    /**
     * Android rebuilds instances through this creator, which hands the parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final int resultCode;
    public final Intent data;
    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        // A flag of 0 means no Intent was written, so nothing more is read and data stays null.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    public static String resultCodeToString(int resultCode) {
        // Example: RESULT_OK (-1) gives "RESULT_OK", RESULT_CANCELED (0) gives "RESULT_CANCELED",
        // and 5 gives "5".
        return resultCode != Activity.RESULT_OK ? (resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED") : "RESULT_OK";
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "ActivityResult{resultCode=" + resultCodeToString(resultCode) + ", data=" + data + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // The flag is written even without data, so the reader always finds two ints before any
        // Intent.
        int hasData = 1;
        if (data == null) {
            hasData = 0;
        }
        dest.writeInt(hasData);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

}
