/*
 * Holds the lists of a home-screen response that Gson fills from the featured_movies,
 * newest_movies, genres, series and editor_choices keys. Any list may be null when its key is
 * missing or when the default constructor was used. The class is not parcelable, so it stays
 * within the process that loaded it. onDestroy empties and drops every list, and after that each
 * getter returns null until a setter supplies a new list.
 */
package com.app.data.model;

public final class NMHomeModel {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("featured_movies")
    private java.util.ArrayList<NMVideoModel> featuredMovies;

    @com.google.gson.annotations.SerializedName("newest_movies")
    private java.util.ArrayList<NMVideoModel> newestMovies;

    @com.google.gson.annotations.SerializedName("genres")
    private java.util.ArrayList<NMCategoryModel> genres;

    @com.google.gson.annotations.SerializedName("series")
    private java.util.ArrayList<NMSeriesModel> series;

    @com.google.gson.annotations.SerializedName("editor_choices")
    private java.util.ArrayList<NMVideoModel> editorChoices;

    /*Functions*/

    public NMHomeModel(java.util.ArrayList<NMVideoModel> featuredMovies, java.util.ArrayList<NMVideoModel> newestMovies, java.util.ArrayList<NMCategoryModel> genres, java.util.ArrayList<NMSeriesModel> series, java.util.ArrayList<NMVideoModel> editorChoices) {
        this.featuredMovies = featuredMovies;
        this.newestMovies = newestMovies;
        this.genres = genres;
        this.series = series;
        this.editorChoices = editorChoices;
    }

    public NMHomeModel() {
        // Mask 31 is 1+2+4+8+16, which sets all five default bits, so every list starts null.
        this(null, null, null, null, null, 31, null);
    }

    public NMHomeModel(java.util.ArrayList featuredMovies, java.util.ArrayList newestMovies, java.util.ArrayList genres, java.util.ArrayList series, java.util.ArrayList editorChoices, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit from 1 to 16 replaces its own list with null, in constructor argument order.
        this((mask & 1) != 0 ? null : featuredMovies, (mask & 2) != 0 ? null : newestMovies, (mask & 4) != 0 ? null : genres, (mask & 8) != 0 ? null : series, (mask & 16) != 0 ? null : editorChoices);
    }

    public final java.util.ArrayList<NMVideoModel> getFeaturedMovies() {
        return this.featuredMovies;
    }

    public final void setFeaturedMovies(java.util.ArrayList<NMVideoModel> featuredMovies) {
        this.featuredMovies = featuredMovies;
    }

    public final java.util.ArrayList<NMVideoModel> getNewestMovies() {
        return this.newestMovies;
    }

    public final void setNewestMovies(java.util.ArrayList<NMVideoModel> newestMovies) {
        this.newestMovies = newestMovies;
    }

    public final java.util.ArrayList<NMCategoryModel> getGenres() {
        return this.genres;
    }

    public final void setGenres(java.util.ArrayList<NMCategoryModel> genres) {
        this.genres = genres;
    }

    public final java.util.ArrayList<NMSeriesModel> getSeries() {
        return this.series;
    }

    public final void setSeries(java.util.ArrayList<NMSeriesModel> series) {
        this.series = series;
    }

    public final java.util.ArrayList<NMVideoModel> getEditorChoices() {
        return this.editorChoices;
    }

    public final void setEditorChoices(java.util.ArrayList<NMVideoModel> editorChoices) {
        this.editorChoices = editorChoices;
    }

    /**
     * Clears each list in place before dropping the reference, so any caller that still holds the
     * same ArrayList from a getter also sees it empty. Null lists are skipped, so a second call
     * finds everything null and changes nothing.
     */
    public final void onDestroy() {
        java.util.ArrayList<NMVideoModel> featuredMovies = this.featuredMovies;
        if (featuredMovies != null) {
            featuredMovies.clear();
        }
        this.featuredMovies = null;
        java.util.ArrayList<NMVideoModel> newestMovies = this.newestMovies;
        if (newestMovies != null) {
            newestMovies.clear();
        }
        this.newestMovies = null;
        java.util.ArrayList<NMVideoModel> editorChoices = this.editorChoices;
        if (editorChoices != null) {
            editorChoices.clear();
        }
        this.editorChoices = null;
        java.util.ArrayList<NMSeriesModel> series = this.series;
        if (series != null) {
            series.clear();
        }
        this.series = null;
        java.util.ArrayList<NMCategoryModel> genres = this.genres;
        if (genres != null) {
            genres.clear();
        }
        this.genres = null;
    }
}
