/*
 * Holds one season record that Gson fills from JSON and that is copied across Android Parcels. It
 * offers getArtWork, which turns a relative img into a full URL under uploads/seasons/ and stores
 * it back into img. des and series are kept non-null by the constructor and their setters, and
 * NMEpisodeModel.convertToMovieModel relies on that when it calls getSeries().length(). strDate is
 * transient and not parceled, so it holds only in-memory display data.
 */
package com.app.data.model;

import com.app.domain.entity.BaseEntity;

public final class NMSeasonModel extends BaseEntity implements android.os.Parcelable {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    @com.google.gson.annotations.SerializedName("img")
    private java.lang.String img;

    /**
     * Final, with no setter: it is set only at construction.
     */
    @com.google.gson.annotations.SerializedName("created_date")
    private final java.lang.String createdAt;

    /**
     * Final; it is 0 when the mask constructor sets bit 16.
     */
    @com.google.gson.annotations.SerializedName("num_episode")
    private final long numEpisode;

    /**
     * With no SerializedName on des or series, Gson's default naming maps them to the JSON keys
     * "des" and "series".
     */
    private java.lang.String des;

    private java.lang.String series;

    public static final android.os.Parcelable.Creator<NMSeasonModel> CREATOR = new Creator();

    /**
     * Transient and not written by writeToParcel, so it is null after Gson parsing or a Parcel
     * round trip.
     */
    private transient java.lang.String strDate;


    /**
     * des and series must be non-null and fail at once otherwise; name, img and createdAt may be
     * null.
     */
    public NMSeasonModel(long id, java.lang.String name, java.lang.String img, java.lang.String createdAt, long numEpisode, java.lang.String des, java.lang.String series) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(des, "des");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        this.id = id;
        this.name = name;
        this.img = img;
        this.createdAt = createdAt;
        this.numEpisode = numEpisode;
        this.des = des;
        this.series = series;
    }

    public NMSeasonModel(long id, java.lang.String name, java.lang.String img, java.lang.String createdAt, long numEpisode, java.lang.String des, java.lang.String series, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 2, 4 and 8 null out name, img and createdAt, 16 sets numEpisode
        // to 0, and 32 and 64 make des and series "", so the non-null checks pass. Bit 1 is never
        // read because id has no default.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : img, (mask & 8) != 0 ? null : createdAt, (mask & 16) != 0 ? 0L : numEpisode, (mask & 32) != 0 ? "" : des, (mask & 64) != 0 ? "" : series);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public java.lang.String getName() {
        return this.name;
    }

    @Override
    public void setName(java.lang.String name) {
        this.name = name;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public java.lang.String getImg() {
        return this.img;
    }

    @Override
    public void setImg(@org.jetbrains.annotations.Nullable java.lang.String img) {
        this.img = img;
    }

    @Override
    public java.lang.String getArtWork(java.lang.String urlHost) {
        // Works like the other models' getArtWork: a non-empty img not starting with "http"
        // (case-sensitive) becomes urlHost + "uploads/seasons/" + img, with each whitespace run
        // turned into %20. For img "s 1.png" that gives urlHost + "uploads/seasons/s%201.png". A
        // null or empty img is returned unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHost, "urlHost");
        if (this.getImg() != null) {
            java.lang.String img = this.getImg();
            kotlin.jvm.internal.Intrinsics.checkNotNull(img);
            if ((img.length() > 0)) {
                if (!kotlin.text.StringsKt.startsWith(img, "http", false)) {
                    java.lang.String url = urlHost + "uploads/seasons/" + img.replaceAll("\\s+", "%20");
                    this.setImg(url);
                }
            }
        }
        return this.getImg();
    }

    public final java.lang.String getCreatedAt() {
        return this.createdAt;
    }

    public final long getNumEpisode() {
        return this.numEpisode;
    }

    public final java.lang.String getDes() {
        return this.des;
    }

    public final void setDes(java.lang.String des) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(des, "<set-?>");
        this.des = des;
    }

    public final java.lang.String getSeries() {
        return this.series;
    }

    public final void setSeries(java.lang.String series) {
        // Rejects null, so the non-null rule on series still holds after construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "<set-?>");
        this.series = series;
    }

    public final java.lang.String getStrDate() {
        return this.strDate;
    }

    public final void setStrDate(java.lang.String strDate) {
        this.strDate = strDate;
    }

    /**
     * Writes the longs and Strings in the exact sequence createFromParcel reads them; numEpisode
     * sits between createdAt and des as a long.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.img);
        out.writeString(this.createdAt);
        out.writeLong(this.numEpisode);
        out.writeString(this.des);
        out.writeString(this.series);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMSeasonModel> {
        Creator() {
        }

        @Override
        public final NMSeasonModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The second readLong is numEpisode. If des or series came back null here, the
            // constructor's non-null check would fail.
            return new NMSeasonModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public final NMSeasonModel[] newArray(int size) {
            return new NMSeasonModel[size];
        }
    }
}
