/*
 * Genre entity that Gson fills from the genres list and that moves between screens as a
 * Parcelable, while the UI marks it with a selection and a color that live on this instance only.
 * writeToParcel writes id then name, and the Creator rebuilds the genre through the constructor in
 * that same order, so a genre that comes out of a Parcel always starts unselected with genreColor
 * 0.
 */
package com.app.data.model;

import com.app.domain.entity.BaseEntity;

/**
 * Genre read by Gson and passed as a Parcelable. selected (chip state) and genreColor (picked by
 * the adapter) are local: neither serialized nor parceled.
 */
public final class NMCategoryModel extends BaseEntity implements android.os.Parcelable {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    /**
     * Android finds this field by its name when it unparcels, so it must stay public, static and
     * named CREATOR.
     */
    public static final android.os.Parcelable.Creator<NMCategoryModel> CREATOR = new Creator();

    /**
     * Starts false on every new instance, including one built by the Creator or by Gson.
     */
    private transient boolean selected;

    /**
     * Stays 0 until the adapter picks a color; 0 as a color int is fully transparent.
     */
    private transient int genreColor;


    public NMCategoryModel(long id, java.lang.String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These overrides fill BaseEntity's abstract id and name, which the shared UI code uses to
     * open and share a genre.
     */
    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public java.lang.String getName() {
        return this.name;
    }

    @Override
    public void setName(@org.jetbrains.annotations.Nullable java.lang.String name) {
        this.name = name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final int getGenreColor() {
        return this.genreColor;
    }

    public final void setGenreColor(int genreColor) {
        this.genreColor = genreColor;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The order here must match the reads in createFromParcel: long first, then string.
        out.writeLong(this.id);
        out.writeString(this.name);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMCategoryModel> {
        Creator() {
        }

        @Override
        public final NMCategoryModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote; swapping the two reads would misread the id.
            return new NMCategoryModel(parcel.readLong(), parcel.readString());
        }

        @Override
        public final NMCategoryModel[] newArray(int size) {
            return new NMCategoryModel[size];
        }
    }
}
