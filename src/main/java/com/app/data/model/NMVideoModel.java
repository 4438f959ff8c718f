package com.app.data.model;

/**
 * Video entry read by Gson and passed as a Parcelable. Episodes (isEpisode) and M3U channels
 * (isM3u) are converted into this model by the app; the favourites cache stores it with Gson, so
 * those flags and favorite are serialized too. Two models are equal when their ids are, which
 * lets the cache find the clone it holds for a favourite.
 */
public final class NMVideoModel extends BaseNativeModel implements android.os.Parcelable {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    @com.google.gson.annotations.SerializedName("img")
    private java.lang.String img;

    @com.google.gson.annotations.SerializedName("created_date")
    private final java.lang.String createdAt;

    @com.google.gson.annotations.SerializedName("release_date")
    private final java.lang.String releaseDate;

    @com.google.gson.annotations.SerializedName("des")
    private java.lang.String des;

    /**
     * Label shown on the cards: genre names, or "<series> - <season>" for an episode.
     */
    @com.google.gson.annotations.SerializedName("genres")
    private final java.lang.String genres;

    @com.google.gson.annotations.SerializedName("views")
    private final long views;

    @com.google.gson.annotations.SerializedName("is_episode")
    private final boolean episode;

    @com.google.gson.annotations.SerializedName("is_m3u")
    private final boolean m3u;

    @com.google.gson.annotations.SerializedName("is_favorite")
    private boolean favorite;

    @com.google.gson.annotations.SerializedName("links")
    private java.util.ArrayList<LinkModel> links;

    public static final android.os.Parcelable.Creator<NMVideoModel> CREATOR = new Creator();


    public NMVideoModel(long id, java.lang.String name, java.lang.String img, java.lang.String createdAt, java.lang.String releaseDate, java.lang.String des, java.lang.String genres, long views, boolean episode, boolean m3u) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.createdAt = createdAt;
        this.releaseDate = releaseDate;
        this.des = des;
        this.genres = genres;
        this.views = views;
        this.episode = episode;
        this.m3u = m3u;
    }

    public NMVideoModel(long id, java.lang.String name, java.lang.String img, java.lang.String createdAt, java.lang.String releaseDate, java.lang.String des, java.lang.String genres, long views, boolean episode, boolean m3u, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 2 name, 4 img, 8 createdAt, 16 releaseDate, 32 des, 64 genres
        // (all null), 128 views (0), 256 episode, 512 m3u (false). Bit 1 is never checked, so id
        // is always used as passed.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : img, (mask & 8) != 0 ? null : createdAt, (mask & 16) != 0 ? null : releaseDate, (mask & 32) != 0 ? null : des, (mask & 64) != 0 ? null : genres, (mask & 128) != 0 ? 0L : views, (mask & 256) != 0 ? false : episode, (mask & 512) != 0 ? false : m3u);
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

    @org.jetbrains.annotations.Nullable
    @Override
    public java.lang.String getName() {
        return this.name;
    }

    @Override
    public void setName(@org.jetbrains.annotations.Nullable java.lang.String name) {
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

    public final java.lang.String getDes() {
        return this.des;
    }

    public final void setDes(java.lang.String des) {
        this.des = des;
    }

    public final java.lang.String getGenres() {
        return this.genres;
    }

    public final boolean isEpisode() {
        return this.episode;
    }

    public final boolean isM3u() {
        return this.m3u;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final java.util.ArrayList<LinkModel> getLinks() {
        return this.links;
    }

    public final void setLinks(java.util.ArrayList<LinkModel> links) {
        this.links = links;
    }

    /**
     * The first link in the given language, or null.
     */
    public final LinkModel getLinkModel(java.lang.String lan) {
        if (this.links != null) {
            for (LinkModel link : this.links) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(link.getLan(), lan)) {
                    return link;
                }
            }
        }
        return null;
    }

    /**
     * A copy with its own links list (holding the same LinkModel objects) and the same favorite
     * flag.
     */
    public final NMVideoModel cloneModel() {
        NMVideoModel clone = new NMVideoModel(this.id, this.name, this.img, this.createdAt, this.releaseDate, this.des, this.genres, this.views, this.episode, this.m3u);
        clone.links = this.links == null ? null : new java.util.ArrayList<>(this.links);
        clone.favorite = this.favorite;
        return clone;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return this == other || (other instanceof NMVideoModel && ((NMVideoModel) other).id == this.id);
    }

    @Override
    public int hashCode() {
        return java.lang.Long.hashCode(this.id);
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Constructor arguments first, in order, then favorite and links; createFromParcel reads
        // the same order.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.img);
        out.writeString(this.createdAt);
        out.writeString(this.releaseDate);
        out.writeString(this.des);
        out.writeString(this.genres);
        out.writeLong(this.views);
        out.writeInt(this.episode ? 1 : 0);
        out.writeInt(this.m3u ? 1 : 0);
        out.writeInt(this.favorite ? 1 : 0);
        out.writeTypedList(this.links);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMVideoModel> {
        Creator() {
        }

        @Override
        public final NMVideoModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            NMVideoModel model = new NMVideoModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0);
            model.favorite = parcel.readInt() != 0;
            model.links = parcel.createTypedArrayList(LinkModel.CREATOR);
            return model;
        }

        @Override
        public final NMVideoModel[] newArray(int size) {
            return new NMVideoModel[size];
        }
    }
}
