/*
 * Holds one series record that Gson fills from JSON and that is copied across Android Parcels,
 * built on BaseNativeModel. Only id, name, img and strDate can change after construction, and
 * every other field is final and read-only. getArtWork turns a relative img into a full URL under
 * uploads/series/ and stores the result back into img. writeToParcel and Creator share one field
 * order that both must keep, and strDate is neither parsed by Gson nor parceled.
 */
package com.app.data.model;

public final class NMSeriesModel extends BaseNativeModel implements android.os.Parcelable {


    /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    @com.google.gson.annotations.SerializedName("img")
    private java.lang.String img;

    @com.google.gson.annotations.SerializedName("ori_name")
    private final java.lang.String originalName;

    @com.google.gson.annotations.SerializedName("release_date")
    private final java.lang.String releaseDate;

    @com.google.gson.annotations.SerializedName("created_date")
    private final java.lang.String createdAt;

    /**
     * des and views have no SerializedName, so Gson's default naming reads them from the JSON keys
     * "des" and "views".
     */
    private final java.lang.String des;

    private final long views;

    /**
     * Final, so a series loaded from JSON or a Parcel keeps this count for its lifetime.
     */
    @com.google.gson.annotations.SerializedName("num_season")
    private final long numSeason;

    public static final android.os.Parcelable.Creator<NMSeriesModel> CREATOR = new Creator();

    /**
     * Transient and not parceled, so it is null until setStrDate is called on this instance.
     */
    private transient java.lang.String strDate;


    /**
     * Unlike the episode and season models, no argument is checked for null here, so des may be
     * null.
     */
    public NMSeriesModel(long id, java.lang.String name, java.lang.String img, java.lang.String originalName, java.lang.String releaseDate, java.lang.String createdAt, java.lang.String des, long views, long numSeason) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.originalName = originalName;
        this.releaseDate = releaseDate;
        this.createdAt = createdAt;
        this.des = des;
        this.views = views;
        this.numSeason = numSeason;
    }

    public NMSeriesModel(long id) {
        // Builds a series that carries only its id: every String is null and views and numSeason
        // are 0.
        this(id, null, null, null, null, null, null, 0L, 0L);
    }

    public NMSeriesModel(long id, java.lang.String name, java.lang.String img, java.lang.String originalName, java.lang.String releaseDate, java.lang.String createdAt, java.lang.String des, long views, long numSeason, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 2 to 64 null out the six Strings in argument order, and 128 and 256 zero views and
        // numSeason; for example, mask 384 keeps every String and zeroes both counts. Bit 1 is
        // never read, since id has no default.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : img, (mask & 8) != 0 ? null : originalName, (mask & 16) != 0 ? null : releaseDate, (mask & 32) != 0 ? null : createdAt, (mask & 64) != 0 ? null : des, (mask & 128) != 0 ? 0L : views, (mask & 256) != 0 ? 0L : numSeason);
    }

    @Override
    public int describeContents() {
        return 0;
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
    public java.lang.String getImg() {
        return this.img;
    }

    @Override
    public void setImg(@org.jetbrains.annotations.Nullable java.lang.String img) {
        this.img = img;
    }

    @Override
    public java.lang.String getArtWork(java.lang.String urlHost) {
        // For img "cover a.jpg" the stored and returned value becomes urlHost +
        // "uploads/series/cover%20a.jpg", because each whitespace run is replaced by %20. A value
        // starting with "http" (case-sensitive), or a null or empty img, is left as it is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHost, "urlHost");
        if (this.getImg() != null) {
            java.lang.String img = this.getImg();
            kotlin.jvm.internal.Intrinsics.checkNotNull(img);
            if ((img.length() > 0)) {
                if (!kotlin.text.StringsKt.startsWith(img, "http", false)) {
                    java.lang.String url = urlHost + "uploads/series/" + img.replaceAll("\\s+", "%20");
                    this.setImg(url);
                }
            }
        }
        return this.getImg();
    }

    public final java.lang.String getOriginalName() {
        return this.originalName;
    }

    public final java.lang.String getReleaseDate() {
        return this.releaseDate;
    }

    public final java.lang.String getCreatedAt() {
        return this.createdAt;
    }

    public final java.lang.String getDes() {
        return this.des;
    }

    public final long getViews() {
        return this.views;
    }

    public final long getNumSeason() {
        return this.numSeason;
    }

    public final java.lang.String getStrDate() {
        return this.strDate;
    }

    public final void setStrDate(java.lang.String strDate) {
        this.strDate = strDate;
    }

    /**
     * The order is id, name, img, originalName, releaseDate, createdAt, des, views and numSeason,
     * and createFromParcel must read it back in the same sequence.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.img);
        out.writeString(this.originalName);
        out.writeString(this.releaseDate);
        out.writeString(this.createdAt);
        out.writeString(this.des);
        out.writeLong(this.views);
        out.writeLong(this.numSeason);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMSeriesModel> {
        Creator() {
        }

        @Override
        public final NMSeriesModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two trailing readLong calls are views and then numSeason, matching the last two
            // writes.
            return new NMSeriesModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final NMSeriesModel[] newArray(int size) {
            return new NMSeriesModel[size];
        }
    }
}
