/*
 * Opens MainActivity under Robolectric against a StubServer loaded from stubs/catalogue.json, taps
 * through the catalogue screens and asserts on the names, texts and intents that result. Before
 * each test the server's package is stored in the component's shared preferences, ads are set to
 * none and the network is on; after each test the server is stopped. The helpers share the
 * activity field: openHome sets it and waits for the home sections, fragmentHome and current read
 * fragments from it, and tap and selectTab settle afterwards while names waits for the list to
 * load, so a later lookup sees the screen the tap produced.
 */
package com.alnorex.tv.live1.ui;

import static app.data.ServerTestBase.settle;
import static app.data.ServerTestBase.waitUntil;
import static app.data.ServerTestBase.setNetwork;
import static app.data.ServerTestBase.usePackage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorex.tv.live1.App;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.fragment.FragmentHome;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.google.android.material.chip.Chip;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentChildTabVideosBinding;
import app.ads.adapter.VideoAdapter;
import app.ui.content.CategoryFragment;
import app.ui.content.EpisodeFragment;
import app.ui.content.HomeFragment;
import app.ui.content.SeasonListFragment;
import app.ui.content.SeriesFragment;
import app.ui.content.VideoListFragment;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.BaseEntity;
import content.FragmentDetailVideo;
import fragments.BaseListFragment;
import di.AppComponent;
import stubserver.StubServer;

/**
 * The catalogue screens with the stand-in server's package added: home, genres, series, discover,
 * video lists, search, favourites, the video page, sharing and images.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Started again by start() and stopped by stop(), so each test gets its own server.
     */
    private StubServer server;
    private AppComponent component;
    /**
     * Set by openHome, or by a test that builds the activity itself; every helper that reads it
     * assumes one of these ran first.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
        component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        // The package is stored before any activity is built, so MainActivity finds it on its
        // first start.
        usePackage(component.getSharedPrefStorage(), server);
        component.getSharedPrefStorage().setHasPackage(true);
        // Ads are off by default; the ad test switches ad_types on itself before it opens the
        // home.
        component.getSharedPrefStorage().put("ad_types", "none");
        setNetwork(true);
    }

    @After
    public void stop() {
        server.stop();
    }




    private FragmentHome fragmentHome() {
        return (FragmentHome) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    /** MainActivity opened on the home tab, waited on until its sections are shown. */
    private FragmentChildTabVideosBinding openHome() throws InterruptedException {
        // Each call builds a new activity and overwrites the field, which lets a test reopen the
        // home after finishing the first activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = fragmentHome().homeFragment;
        // The wait is on layoutContent receiving its first child, which happens once the load has
        // answered; waitUntil gives up silently if it never does.
        waitUntil(() -> home.getViewBinding().layoutContent.getChildCount() > 0);
        return home.getViewBinding();
    }

    /**
     * Collects every TextView's text depth first, visible or not, into the list it is given, and
     * returns that same list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void homeShowsGenresEditorsChoiceAndSections() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        List<String> chips = new ArrayList<>();
        // Chips are read in the group's order, with All first; the chip indexes used elsewhere (0,
        // 2, 3) depend on this order.
        for (int i = 0; i < home.chipGroupGenre.getChildCount(); i++) chips.add(((Chip) home.chipGroupGenre.getChildAt(i)).getText().toString());
        assertEquals(List.of("All", "Action", "Drama", "Comedy"), chips);
        assertEquals(3, home.viewPagerEditor.getAdapter().getItemCount());
        assertEquals(3, home.layoutPage.getChildCount());
        List<String> shown = texts(home.layoutContent, new ArrayList<>());
        assertTrue(shown.contains(activity.getString(R.string.title_featured_video)));
        assertTrue(shown.contains(activity.getString(R.string.title_new_release)));
        assertTrue(shown.contains(activity.getString(R.string.title_trending_series)));
    }

    /** The names a list screen shows, once it has loaded. */
    private static List<String> names(BaseListFragment<?, ?> list) throws InterruptedException {
        // getItems stays null until the list has loaded; if the wait gives up, the loop below
        // still reads getItems.
        waitUntil(() -> list.getView() != null && list.getItems() != null);
        List<String> names = new ArrayList<>();
        // Every item is cast to BaseEntity, so this helper serves videos, series, seasons,
        // episodes and genres alike only as long as each item is one.
        for (Object item : list.getItems()) names.add(((BaseEntity) item).getName());
        return names;
    }

    private Fragment current() {
        return activity.navigator().getCurrentFragment();
    }

    /** Taps row i of a list screen. */
    private static void tapRow(BaseListFragment<?, ?> list, int i) {
        // A recycler has no view holders until it is measured and laid out; a 1080 by 1920 frame
        // makes the first rows exist.
        RecyclerView recycler = list.getViewBinding().recyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a row outside the laid-out frame, so
        // only rows within that frame can be tapped this way.
        tap(recycler.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Taps a card where its binding takes the click (a video card's picture, not its heart). */
    private static void tap(View card) {
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(card);
        if (binding instanceof app.databinding.VideoItemBinding) {
            // A row laid out just now has its click listener set once its bindings run
            binding.executePendingBindings();
            ((app.databinding.VideoItemBinding) binding).thumbnail.performClick();
        } else {
            // Other cards are clicked on the first view with a listener, checking a parent before
            // its children.
            clickable(card).performClick();
        }
        // Settling after the click lets the navigation it started finish before the caller reads
        // current().
        settle();
    }

    private static View clickable(View view) {
        // Returns null when no view in the subtree has a click listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String shown(Fragment fragment) {
        // Texts are joined with | so that a failed contains check prints everything the page shows
        // as its message.
        return String.join("|", texts(fragment.getView(), new ArrayList<>()));
    }

    private void selectTab(int index) {
        // The tests use these tab indexes: 0 home, 1 series, 2 discover and 4 favourites.
        fragmentHome().getViewBinding().tabLayout.getTabAt(index).select();
        settle();
    }

    @Test
    public void theCachedHomeShowsWhenTheNetworkIsOff() throws Exception {
        openHome();
        // The first activity is finished before the server stops, so the second openHome can only
        // show what the first one stored.
        activity.finish();
        server.stop();
        setNetwork(false);
        FragmentChildTabVideosBinding home = openHome();
        assertTrue(texts(home.layoutContent, new ArrayList<>()).contains("Night Train"));
    }

    @Test
    public void aGenreChipShowsThatGenresVideosAndAllBringsTheSectionsBack() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        // Chip 2 is Drama in the order asserted by the home test; picking it shows the genre list
        // in the child container.
        home.chipGroupGenre.getChildAt(2).performClick();
        settle();
        assertEquals(View.VISIBLE, home.layoutChildContainer.getVisibility());
        HomeFragment tab = fragmentHome().homeFragment;
        VideoListFragment genre = (VideoListFragment) tab.getChildFragmentManager().findFragmentByTag("TAG_FRAGMENT_DETAIL_GENRE");
        // sorted returns the expected list only when both the sets and the sizes match, so the
        // server's order is ignored while a missing or extra name still fails.
        assertEquals(List.of("Iron Harbour", "The Long Field", "Glass River", "Quiet Storm", "Falling Stars", "Winter Garden", "Lost Signal"), sorted(names(genre), "Iron Harbour", "The Long Field", "Glass River", "Quiet Storm", "Falling Stars", "Winter Garden", "Lost Signal"));
        home.chipGroupGenre.getChildAt(3).performClick();
        settle();
        // The same fragment is reused for chip 3 (Comedy), so the test waits for its item count to
        // become five instead of looking up a new fragment.
        waitUntil(() -> genre.getItems() != null && genre.getItems().size() == 5);
        home.chipGroupGenre.getChildAt(0).performClick();
        settle();
        // Chip 0, All, hides the child container and shows the scroll view with the sections
        // again.
        assertEquals(View.GONE, home.layoutChildContainer.getVisibility());
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
    }

    /** The expected names if the list holds exactly them, in any order. */
    private static List<String> sorted(List<String> actual, String... expected) {
        // The size check rejects a list that repeats a name: [A, A, B] against A, B has equal sets
        // but three entries instead of two, so the actual list is returned and the assertion
        // fails.
        return new java.util.HashSet<>(actual).equals(new java.util.HashSet<>(List.of(expected))) && actual.size() == expected.length
                ? List.of(expected) : actual;
    }

    @Test
    public void aSeriesOpensItsSeasonsThenEpisodesThenAnEpisodesPage() throws Exception {
        openHome();
        selectTab(1);
        SeriesFragment series = (SeriesFragment) fragmentHome().fragments.get(1);
        assertEquals(List.of("Harbour Lights", "City of Bells"), names(series));
        // A date with an offset shows its UTC day, whatever the device's zone
        TimeZone zone = TimeZone.getDefault();
        // A zone behind UTC is set before the seasons screen binds, so its date formatting runs in
        // that zone; the finally block restores the previous default for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        SeasonListFragment seasons;
        try {
            // Tapping the first series opens its seasons screen, whose texts must include the
            // season count and the date.
            tapRow(series, 0);
            seasons = (SeasonListFragment) current();
            assertEquals(List.of("Season 1", "Season 2"), names(seasons));
            assertTrue(shown(seasons), shown(seasons).contains("2 seasons"));
            assertTrue(shown(seasons), shown(seasons).contains("Feb 11, 2024"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // Season 1's episodes are checked here, while the view model test checks Season 2.
        tapRow(seasons, 0);
        EpisodeFragment episodes = (EpisodeFragment) current();
        assertEquals(List.of("Arrival", "Low Tide", "The Storm"), names(episodes));
        assertTrue(shown(episodes), shown(episodes).contains("3 episodes"));
        // Row 1 is the second episode, Low Tide, and the page it opens must show that name.
        tapRow(episodes, 1);
        FragmentDetailVideo page = (FragmentDetailVideo) current();
        assertTrue(shown(page), shown(page).contains("Low Tide"));
    }

    @Test
    public void discoverShowsTheGenresAndOneOpensItsVideos() throws Exception {
        openHome();
        selectTab(2);
        CategoryFragment discover = (CategoryFragment) fragmentHome().fragments.get(2);
        assertEquals(List.of("Action", "Drama", "Comedy"), names(discover));
        // Row 2 is Comedy in the order asserted just above; its list holds the five videos the
        // Comedy chip waits for on the home.
        tapRow(discover, 2);
        VideoListFragment genre = (VideoListFragment) current();
        assertEquals(5, names(genre).size());
        assertTrue(names(genre).contains("Tidewater"));
    }

    @Test
    public void seeMoreOpensTheFeaturedAndTheNewReleasesLists() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        // Child 0 of layoutContent is the featured section and child 1 the new releases, and each
        // has its own see-more button.
        home.layoutContent.getChildAt(0).findViewById(R.id.btnSeeMore).performClick();
        settle();
        VideoListFragment featured = (VideoListFragment) current();
        // The full featured list has 13 entries, the same count the view model test finds in the
        // cached home.
        assertEquals(13, names(featured).size());
        activity.onBackPressed();
        settle();
        home.layoutContent.getChildAt(1).findViewById(R.id.btnSeeMore).performClick();
        settle();
        VideoListFragment newest = (VideoListFragment) current();
        // Newest first
        assertEquals("Silver Road", names(newest).get(0));
        // With ads off the new releases list holds 14 videos, and the ad test sees 15 items for
        // the same list.
        assertEquals(14, names(newest).size());
    }

    @Test
    public void withAudienceNetworkAdsAGridShowsANativeSlotAfterEveryNinthVideo() throws Exception {
        // Ads are switched on through the same preferences that start() set to none, before the
        // activity opens so the list is built with them.
        component.getSharedPrefStorage().put("ad_types", "facebook");
        component.getSharedPrefStorage().put("adConfig", true);
        openHome().layoutContent.getChildAt(1).findViewById(R.id.btnSeeMore).performClick();
        settle();
        VideoListFragment newest = (VideoListFragment) current();
        List<String> names = names(newest);
        // 14 videos plus one native slot makes 15 items, and the slot sits at index 9, after the
        // videos at 0 through 8.
        assertEquals(15, names.size());
        assertTrue(newest.getItems().get(9).isNativeAds());
        RecyclerView recycler = newest.getViewBinding().recyclerView;
        recycler.measure(0, 0);
        // The taller 5000 frame lays out rows 9 and 10, so their view holders exist.
        recycler.layout(0, 0, 1080, 5000);
        assertTrue(recycler.findViewHolderForAdapterPosition(9) instanceof app.ads.adapter.AdViewHolder);
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) recycler.getLayoutManager()).getSpanSizeLookup().getSpanSize(9));
        // The card after the slot opens its own video
        tapRow(newest, 10);
        // names.get(10) is the video right after the slot, so the opened page must belong to that
        // video and not to one shifted by the slot.
        assertTrue(shown(current()).contains(names.get(10)));
    }

    @Test
    public void searchFromTheHomeToolbarListsTheMatchingVideos() throws Exception {
        openHome();
        // Submitting the query on the home tab opens a new list screen for the results.
        fragmentHome().getViewBinding().toolbarHome.searchView.setQuery("river", true);
        settle();
        VideoListFragment found = (VideoListFragment) current();
        assertEquals(List.of("Glass River"), names(found));

        // On the Series tab the same search filters the series in place
        activity.onBackPressed();
        settle();
        selectTab(1);
        SeriesFragment series = (SeriesFragment) fragmentHome().fragments.get(1);
        // Called only to wait for the series list to load before it is filtered.
        names(series);
        fragmentHome().getViewBinding().toolbarHome.searchView.setQuery("city", true);
        settle();
        // The same SeriesFragment is read again, so the filter must change its items without
        // opening another screen.
        assertEquals(List.of("City of Bells"), names(series));
    }

    @Test
    public void theHeartOnACardIsStoredAndShownInTheFavouritesTab() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        selectTab(4);
        VideoListFragment favourites = fragmentHome().favoritesFragment;
        // With no favourites stored yet, the tab shows its empty state with the no-favourites
        // message.
        waitUntil(() -> favourites.getView() != null && favourites.getViewBinding().emptyStates.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.title_no_fav_data), favourites.getViewBinding().emptyStates.messageText.getText().toString());
        selectTab(0);
        RecyclerView featured = home.layoutContent.getChildAt(0).findViewById(R.id.horizontalRecyclerView);
        featured.measure(0, 0);
        featured.layout(0, 0, 1080, 600);
        ((app.databinding.VideoItemBinding) androidx.databinding.DataBindingUtil.getBinding(featured.findViewHolderForAdapterPosition(0).itemView)).favoriteIcon.performClick();
        // The favourites tab, built earlier, must pick up the heart by itself; the wait is for its
        // items to become exactly one, the tapped video.
        waitUntil(() -> favourites.getItems() != null && favourites.getItems().size() == 1);
        assertEquals("Night Train", favourites.getItems().get(0).getName());
        // The heart also marks the video held by the featured adapter as a favourite.
        assertTrue(((NMVideoModel) ((VideoAdapter) featured.getAdapter()).getItems().get(0)).isFavorite());
    }

    @Test
    public void theVideoPageShowsTheVideoAndSharesIt() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        RecyclerView featured = home.layoutContent.getChildAt(0).findViewById(R.id.horizontalRecyclerView);
        featured.measure(0, 0);
        featured.layout(0, 0, 1080, 600);
        // Position 1 of the featured row is Iron Harbour; tap clicks its thumbnail, which opens
        // the video page.
        tap(featured.findViewHolderForAdapterPosition(1).itemView);
        FragmentDetailVideo page = (FragmentDetailVideo) current();
        String text = shown(page);
        assertTrue(text, text.contains("Iron Harbour"));
        assertTrue(text, text.contains("a film of the stand-in catalogue"));
        assertTrue(text, text.contains("Drama"));
        page.getViewBinding().actionBar.shareButton.performClick();
        // The share button starts a chooser whose EXTRA_INTENT holds the share intent that carries
        // the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Iron Harbour"));
        assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=com.alnorex.tv.live1"));
    }

    @Test
    public void aServerErrorWithNothingCachedShowsTheNoDataMessage() throws Exception {
        // The server is stopped before this test's activity is built, so nothing has been loaded
        // and the home must show its empty state.
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FragmentChildTabVideosBinding home = fragmentHome().homeFragment.getViewBinding();
        waitUntil(() -> home.emptyStates.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.title_no_data), home.emptyStates.messageText.getText().toString());
        assertEquals(0, home.layoutContent.getChildCount());
    }

    @Test
    public void postersShowThePlaceholderAndARelativeSeriesPictureComesFromTheServer() throws Exception {
        FragmentChildTabVideosBinding home = openHome();
        // The pager's first child is the RecyclerView holding its pages, which must be laid out
        // before a page's view holder exists.
        RecyclerView pages = (RecyclerView) home.viewPagerEditor.getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 600);
        settle();
        android.widget.ImageView poster = ((app.databinding.EditorChoiceItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                pages.findViewHolderForAdapterPosition(0).itemView)).thumbnail;
        // The check is only that some drawable is set, not which one.
        assertTrue(poster.getDrawable() != null);

        selectTab(1);
        SeriesFragment series = (SeriesFragment) fragmentHome().fragments.get(1);
        names(series);
        RecyclerView cards = series.getViewBinding().recyclerView;
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        app.databinding.SeriesItemBinding card = (app.databinding.SeriesItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                cards.findViewHolderForAdapterPosition(0).itemView);
        // Pending bindings are run so the card's image and series fields are filled before they
        // are read.
        card.executePendingBindings();
        assertTrue(card.image.getDrawable() != null);
        // The series picture is held as an https URL on the server's host, with the space in its
        // path percent-encoded.
        assertEquals("https://" + server.host() + "/uploads/series/harbour%20lights.png", card.series.getImg());
    }
}
