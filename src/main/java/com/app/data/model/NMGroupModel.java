/*
 * Wraps one nullable group name that can be passed in a Parcel, and toString gives "" in place of
 * null so the object can be shown directly as text.
 */
package com.app.data.model;

public final class NMGroupModel implements com.app.domain.entity.AppEntity, android.os.Parcelable {

   /*Properties*/

    public static final android.os.Parcelable.Creator<NMGroupModel> CREATOR = new Creator();

    private java.lang.String name;


    public NMGroupModel(java.lang.String name) {
        this.name = name;
    }

    public NMGroupModel() {
        // Goes through the mask constructor with bit 1 set, so name starts as null.
        this(null, 1, null);
    }

    public NMGroupModel(java.lang.String name, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * Returns "" rather than the text "null" when no name is set.
     */
    @Override
    public java.lang.String toString() {
        java.lang.String name = this.name;
        if (name == null) {
            return "";
        }
        return name;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Writes the single field that createFromParcel reads back.
        out.writeString(this.name);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMGroupModel> {
        Creator() {
        }

        @Override
        public final NMGroupModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NMGroupModel(parcel.readString());
        }

        @Override
        public final NMGroupModel[] newArray(int size) {
            return new NMGroupModel[size];
        }
    }
}
