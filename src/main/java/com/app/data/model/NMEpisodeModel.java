/*
 * Holds one episode record that Gson fills from the JSON keys in the SerializedName annotations,
 * that is copied across Android Parcels, and that can be turned into an NMVideoModel. getArtWork
 * turns a relative img into a full URL under uploads/episodes/ and stores the result back into
 * img, so later getImg calls and a later convertToMovieModel see the full URL. convertToMovieModel
 * builds its NMVideoModel once and caches it in movieModel. strDate and movieModel are never
 * written to a Parcel. writeToParcel and Creator must keep the same field order.
 */
package com.app.data.model;

import com.app.domain.entity.BaseEntity;

public final class NMEpisodeModel extends BaseEntity implements android.os.Parcelable {

   /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    @com.google.gson.annotations.SerializedName("img")
    private java.lang.String img;

    @com.google.gson.annotations.SerializedName("des")
    private java.lang.String des;

    /**
     * Final, with no setter: it is fixed at construction, by the constructor or by Gson.
     */
    @com.google.gson.annotations.SerializedName("created_date")
    private final java.lang.String createdAt;

    @com.google.gson.annotations.SerializedName("link")
    private java.lang.String link;

    @com.google.gson.annotations.SerializedName("link_download")
    private java.lang.String linkDownload;

    /**
     * Android uses this creator to rebuild instances from the data that writeToParcel wrote.
     */
    public static final android.os.Parcelable.Creator<NMEpisodeModel> CREATOR = new Creator();

    /**
     * Transient, so Gson skips it, and writeToParcel does not write it either; a copy rebuilt from
     * a Parcel has it null until setStrDate is called.
     */
    private transient java.lang.String strDate;

    /**
     * Cache for convertToMovieModel; it is not parceled, so a copy rebuilt from a Parcel builds a
     * new NMVideoModel on its first convertToMovieModel call.
     */
    private transient NMVideoModel movieModel;


    /**
     * Only des is checked for null and fails at once when null; every other String may be null.
     */
    public NMEpisodeModel(long id, java.lang.String name, java.lang.String img, java.lang.String des, java.lang.String createdAt, java.lang.String link, java.lang.String linkDownload) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(des, "des");
        this.id = id;
        this.name = name;
        this.img = img;
        this.des = des;
        this.createdAt = createdAt;
        this.link = link;
        this.linkDownload = linkDownload;
    }

    /**
     * Each mask bit swaps its argument for a default: 2 name, 4 img, 16 createdAt, 32 link and 64
     * linkDownload become null, and 8 makes des "". For example, mask 8 with des null passes ""
     * and so clears the non-null check. id has no default, so bit 1 is never read, and the marker
     * is ignored.
     */
    public NMEpisodeModel(long id, java.lang.String name, java.lang.String img, java.lang.String des, java.lang.String createdAt, java.lang.String link, java.lang.String linkDownload, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : img, (mask & 8) != 0 ? "" : des, (mask & 16) != 0 ? null : createdAt, (mask & 32) != 0 ? null : link, (mask & 64) != 0 ? null : linkDownload);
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

    /**
     * For img "my  pic.jpg", which has two spaces, the result is urlHost +
     * "uploads/episodes/my%20pic.jpg", because each run of whitespace becomes one %20. urlHost is
     * joined without a separator, so it must end with one. The rewritten value replaces img.
     */
    @Override
    public java.lang.String getArtWork(java.lang.String urlHost) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHost, "urlHost");
        if (this.getImg() != null) {
            java.lang.String img = this.getImg();
            kotlin.jvm.internal.Intrinsics.checkNotNull(img);
            if ((img.length() > 0)) {
                // The test is case-sensitive, so a value starting with "HTTP" still gets the host
                // prefix.
                if (!kotlin.text.StringsKt.startsWith(img, "http", false)) {
                    java.lang.String url = urlHost + "uploads/episodes/" + img.replaceAll("\\s+", "%20");
                    this.setImg(url);
                }
            }
        }
        // A null or empty img skips the rewrite and is returned unchanged.
        return this.getImg();
    }

    public final java.lang.String getDes() {
        return this.des;
    }

    public final void setDes(java.lang.String des) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(des, "<set-?>");
        this.des = des;
    }

    public final java.lang.String getCreatedAt() {
        return this.createdAt;
    }

    public final java.lang.String getLink() {
        return this.link;
    }

    public final void setLink(java.lang.String link) {
        this.link = link;
    }

    public final java.lang.String getLinkDownload() {
        return this.linkDownload;
    }

    public final void setLinkDownload(java.lang.String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public final java.lang.String getStrDate() {
        return this.strDate;
    }

    public final void setStrDate(java.lang.String strDate) {
        this.strDate = strDate;
    }

    public final NMVideoModel getMovieModel() {
        return this.movieModel;
    }

    public final void setMovieModel(NMVideoModel movieModel) {
        this.movieModel = movieModel;
    }

    /**
     * Later calls return the cached model whatever season is passed, so only the season from the
     * first call shapes the series label.
     */
    public final NMVideoModel convertToMovieModel(NMSeasonModel season) {
        if (this.movieModel == null) {
            java.lang.String series = "";
            // getSeries is never null, because NMSeasonModel rejects null there. With series "X"
            // and name "S1" the label is "X - S1". With a null name it becomes "X - null" through
            // string concatenation, and an empty series leaves the label "".
            if ((season != null && (season.getSeries().length() > 0))) {
                series = season.getSeries() + " - " + season.getName();
            }
            // The current img is passed, so the model gets a full URL only if getArtWork ran
            // before this call.
            this.movieModel = new NMVideoModel(this.getId(), this.getName(), this.getImg(), this.createdAt, null, this.des, series, 0L, true, false, 656, null);
            NMVideoModel model = this.movieModel;
            kotlin.jvm.internal.Intrinsics.checkNotNull(model);
            // Replaces any links list with a new list that holds exactly one LinkModel, built from
            // link and linkDownload.
            model.setLinks(new java.util.ArrayList());
            java.util.ArrayList<LinkModel> links = model.getLinks();
            kotlin.jvm.internal.Intrinsics.checkNotNull(links);
            links.add(new LinkModel("la", this.link, this.linkDownload));
        }
        NMVideoModel model = this.movieModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(model);
        return model;
    }

    /**
     * Writes id and then the six Strings in the order createFromParcel reads them back.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.img);
        out.writeString(this.des);
        out.writeString(this.createdAt);
        out.writeString(this.link);
        out.writeString(this.linkDownload);
    }

    public static final class Creator implements android.os.Parcelable.Creator<NMEpisodeModel> {
        Creator() {
        }

        @Override
        public final NMEpisodeModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order that writeToParcel wrote; strDate and movieModel come back
            // null.
            return new NMEpisodeModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final NMEpisodeModel[] newArray(int size) {
            return new NMEpisodeModel[size];
        }
    }
}
