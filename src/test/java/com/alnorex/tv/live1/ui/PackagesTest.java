/*
 * Drives package management end to end in Robolectric. Before each test, MainActivity is built
 * fresh over the app component, and the test reads that component's shared preferences and
 * ContextService database back to check what the UI stored. Two StubServer instances are shared by
 * the whole class: one serves the catalogue file as it is, and the other serves a copy whose host
 * entry is changed. Helpers fill the Add package form and wait for its toast, walk back to the
 * home, find list rows by their visible text and open a row's popup menu. Tests chain these steps
 * in the order a user would, waiting for each asynchronous result before going on.
 */
package com.alnorex.tv.live1.ui;

import static app.data.ServerTestBase.settle;
import static app.data.ServerTestBase.waitUntil;
import static app.data.ServerTestBase.setNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.alnorex.tv.live1.App;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.fragment.FragmentHome;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActionSearchBinding;
import app.databinding.PackageItemBinding;
import app.databinding.VideoItemBinding;
import app.service.ContextService;
import app.storage.AppSharedPrefStorage;
import app.ui.content.AddPackageFragment;
import app.ui.content.PackageListFragment;
import app.ui.content.M3uVideoListFragment;
import content.FragmentDetailVideo;
import di.AppComponentImpl;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Packages end to end through MainActivity and the stand-in server: the Add package form and its
 * checks, a server package, an M3U package, the packages list and its menu, the channel list.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    /**
     * A Kotlin class token for String, passed to prefs.get so the Kotlin storage API hands back
     * the stored value typed as String; Java has no String::class syntax, so it is built once
     * through Kotlin's Reflection bridge.
     */
    private static final kotlin.reflect.KClass<String> STRING = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);

    /**
     * Started once for the whole class, so every test's server packages and M3U URLs point at this
     * one host.
     */
    private static StubServer server;
    /**
     * Serves the edited catalogue copy and is used where a package lookup must come back as an
     * error.
     */
    private static StubServer unknown;

    private MainActivity activity;
    private AppSharedPrefStorage prefs;
    private ContextService db;

    @BeforeClass
    public static void startServers() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root where stubs/ lives.
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
        // A catalogue with no package: the lookup answers an error
        Path data = Files.createTempFile(Paths.get("target"), "no-package", ".json");
        // The file is removed when the JVM exits, not when this class finishes.
        data.toFile().deleteOnExit();
        // The replace needs the exact text, spacing included; if the catalogue is reformatted,
        // nothing is replaced and the unknown server answers exactly like server.
        Files.writeString(data, Files.readString(Paths.get("stubs/catalogue.json")).replace("\"host\": \"iptv.example\"", "\"host\": \"elsewhere.example\""));
        unknown = StubServer.start(data);
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        unknown.stop();
    }

    @Before
    public void start() {
        // The cast to the implementation class gives access to contextServiceProvider, which is
        // read directly as a field.
        AppComponentImpl component = (AppComponentImpl) ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        prefs = component.getSharedPrefStorage();
        // This is stored before the activity is built, so it is already in place when MainActivity
        // starts.
        prefs.put("ad_types", "none");
        db = component.contextServiceProvider.get();
        // Each test starts with the network reported as up, whatever an earlier test set.
        setNetwork(true);
        // setup() takes the activity through create, start and resume; the settle after it lets
        // the work that queues finish.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }




    /**
     * Runs the work on an RxJava io thread and blocks until its one result arrives. blockingFirst
     * rethrows any exception from the work, and a null result fails with a NullPointerException.
     */
    private static <T> T io(Callable<T> work) {
        return Observable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private FragmentHome home() {
        // Looked up by container id on every call instead of being cached, so a recreated home
        // fragment is the one that is read.
        return (FragmentHome) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    /**
     * Returns the last toast shown, which can be one from an earlier step; callers that need a
     * fresh one compare toast counts first.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the Add package form and taps its button; the toast it ends with (waits for a new one). */
    private String add(String name, String url) throws InterruptedException {
        // The form is opened only when it is not already current, so repeated calls reuse it; a
        // rejected submission leaves the form in place for the next call.
        if (!(activity.navigator().getCurrentFragment() instanceof AddPackageFragment)) {
            activity.showAddPackage();
            settle();
        }
        AddPackageFragment form = (AddPackageFragment) activity.navigator().getCurrentFragment();
        // The count is taken before submitting, so the wait below ends on a toast caused by this
        // click and not on an older toast with the same text.
        int toasts = ShadowToast.shownToastCount();
        form.getViewBinding().edName.setText(name);
        form.getViewBinding().edUri.setText(url);
        form.getViewBinding().container.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // Settling after the toast lets any navigation that the save started finish before the
        // caller looks at the screen.
        settle();
        return toast();
    }

    private void backHome() {
        // Loops while any screen is stacked; settling after each pop makes the next size read see
        // that pop.
        while (activity.navigator().getBackStackSize() > 0) {
            activity.onBackPressed();
            settle();
        }
    }

    private List<PackageModel> stored() {
        // Reads every stored package through ContextService on an io thread.
        return io(db::getPackages);
    }

    /**
     * Searches depth first for a visible TextView whose text equals the given string exactly.
     * contentEquals compares it with the TextView's CharSequence, so styled text matches too. A
     * view that is not VISIBLE stops the descent, so a "Night Train" label inside a GONE layout
     * returns false.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static RecyclerView list(View root) {
        // Every list screen these tests use keeps its rows in a view with this id.
        return root.findViewById(R.id.recycler_view);
    }

    private static PackageItemBinding row(RecyclerView rows, String name) {
        // Only the rows the RecyclerView currently has laid out are scanned, not every adapter
        // item; children that have no data binding are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            PackageItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row != null && shows(row.getRoot(), name)) return row;
        }
        // Failing here, with the missing name in the message, makes a test stop at the lookup
        // instead of at a later null.
        throw new AssertionError("no row " + name);
    }

    private static void confirm() {
        // The latest dialog must be a MaterialDialog that has just opened, or the cast throws.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    private static void menu(PackageItemBinding row, int itemId) {
        // A tap on the title opens the row's popup menu.
        row.titleText.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The chosen item is passed straight to the popup's click listener, found through the
        // shadow, instead of clicking a view inside the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void formChecksEachFaultBeforeTheServerIsAsked() throws Exception {
        // Each call returns the toast for the first check that fails. An empty URL gives the
        // empty-field message. Plain text is rejected, and so is a host path ending in .txt.
        assertEquals(activity.getString(R.string.format_empty_field, activity.getString(R.string.title_package_url)), add("Name", ""));
        assertEquals(activity.getString(R.string.info_invalid_url_m3u), add("Name", "not a url"));
        assertEquals(activity.getString(R.string.info_invalid_url_m3u), add("Name", server.host() + "/list.txt"));
        // The network is down for this one submission only and comes back before the successful
        // save.
        setNetwork(false);
        assertEquals(activity.getString(R.string.info_lose_internet), add("Name", server.host()));
        setNetwork(true);
        assertEquals(activity.getString(R.string.info_save_package_success), add("Stand-in", server.host()));
        assertEquals(activity.getString(R.string.info_bundle_existed), add("Again", "https://" + server.host()));
        assertEquals(1, stored().size());
    }

    @Test
    public void aServerPackageIsLookedUpStoredAndTheHomeShowsItsFiveTabsAndContent() throws Exception {
        // An empty name is still accepted for a server package.
        assertEquals(activity.getString(R.string.info_save_package_success), add("", "https://" + server.host()));
        // The endpoint is stored as the bare host, without the scheme that was typed.
        assertEquals(server.host(), prefs.get("url_endpoint", STRING));
        assertEquals("local-api-key", prefs.get("api_key", STRING));
        assertEquals("local-sha1", prefs.get("sha_key", STRING));
        assertTrue(prefs.hasPackage());
        List<PackageModel> packages = stored();
        assertEquals(1, packages.size());
        assertEquals(server.host(), packages.get(0).getUri());
        // isM3u is an int flag: 0 for a server package and 1 for an M3U one, as the M3U test
        // checks.
        assertEquals(0, packages.get(0).isM3u());

        backHome();
        // A server package gives the home five tabs, while the M3U package in a later test gives
        // it two.
        assertEquals(5, home().getViewBinding().tabLayout.getTabCount());
        assertEquals(View.VISIBLE, home().getViewBinding().viewPager.getVisibility());
        // The wait ends once a catalogue title is drawn somewhere inside the home's visible views.
        waitUntil(() -> shows(home().getView(), "Night Train"));
    }

    @Test
    public void aLookupTheServerAnswersWithAnErrorStoresNothing() throws Exception {
        // The edited catalogue has no package for this host, so the lookup fails, and the checks
        // below show that neither a package nor an endpoint was kept.
        assertEquals(activity.getString(R.string.info_save_package_error), add("Nobody", unknown.host()));
        assertTrue(stored().isEmpty());
        assertFalse(prefs.hasValidEndpoint());
    }

    @Test
    public void anM3uPackageIsDownloadedParsedAndStoredWithItsChannels() throws Exception {
        // This URL ends in .m3u and is handled as a playlist download, not as a server lookup.
        String url = "https://" + server.host() + "/playlist.m3u";
        assertEquals(activity.getString(R.string.info_save_package_success), add("Channels", url));
        List<PackageModel> packages = stored();
        assertEquals(1, packages.size());
        assertEquals(1, packages.get(0).isM3u());
        List<NMVideoModel> channels = io(() -> db.getMovies(packages.get(0).getId(), 0, 50));
        assertEquals(4, channels.size());
        // Each named entry keeps its own stream, logo and group; the unnamed one is dropped
        for (NMVideoModel channel : channels) {
            // The slug is the name in lower case with spaces turned into hyphens. For example,
            // "Harbour News" gives "harbour-news", so its stream must end in /harbour-news.m3u8
            // and its logo in /harbour-news.png.
            String slug = channel.getName().toLowerCase(Locale.ROOT).replace(' ', '-');
            assertTrue(channel.getLinks().get(0).getLinkPlay().endsWith("/" + slug + ".m3u8"));
            assertTrue(channel.getImg().endsWith("/" + slug + ".png"));
            // getGenres holds the channel's group string, which must be one of the playlist's two
            // groups.
            assertTrue(List.of("News", "Sports").contains(channel.getGenres()));
        }
        assertTrue(prefs.hasPackage());

        backHome();
        assertEquals(View.VISIBLE, home().getViewBinding().viewPager.getVisibility());
        assertEquals(2, home().getViewBinding().tabLayout.getTabCount());
        waitUntil(() -> shows(home().getView(), "Channels"));

        // Deleting it, the last package, returns the home to its empty state
        assertTrue(home().selectPackagesTab());
        settle();
        // Rows are laid out asynchronously, so the wait for the single row comes before row()
        // looks for it.
        waitUntil(() -> list(home().packagesFragment.getView()).getChildCount() == 1);
        menu(row(list(home().packagesFragment.getView()), "Channels"), R.id.action_delete);
        confirm();
        // The package flag is cleared asynchronously after confirming, so the wait comes before
        // the empty state is checked.
        waitUntil(() -> !prefs.hasPackage());
        settle();
        assertEquals(View.VISIBLE, home().getViewBinding().emptyStates.getRoot().getVisibility());
    }

    @Test
    public void aPlaylistWithNoEntriesIsNotStored() throws Exception {
        // A playlist with no entries gives the error toast, and the checks below show that nothing
        // was stored and the package flag stays off.
        assertEquals(activity.getString(R.string.info_save_package_error), add("Empty", "https://" + server.host() + "/empty.m3u"));
        assertTrue(stored().isEmpty());
        assertFalse(prefs.hasPackage());
    }

    @Test
    public void thePackagesListSwitchesOpensReloadsAndDeletes() throws Exception {
        // A second server with the same catalogue on another host gives two server packages that
        // differ only by host; it is stopped in finally even when an assertion fails.
        StubServer second = StubServer.start(Paths.get("stubs/catalogue.json"));
        try {
            // The toasts from these three adds are not checked; the list count further down shows
            // that all three were stored.
            add("First", server.host());
            add("Second", second.host());
            add("Channels", "https://" + server.host() + "/playlist.m3u");
            backHome();
            // The server package added last becomes the current endpoint, and adding the M3U
            // package afterwards leaves it unchanged.
            assertEquals(second.host(), prefs.get("url_endpoint", STRING));

            FragmentHome home = home();
            assertTrue(home.selectPackagesTab());
            settle();
            waitUntil(() -> list(home.packagesFragment.getView()).getChildCount() == 3);

            // Tapping a server package that is not the current one switches to it and reloads the home
            Object pages = home.homeFragment;
            // The reference to the old page fragment is captured just before this tap; a different
            // instance afterwards shows that the home was rebuilt.
            row(list(home.packagesFragment.getView()), "First").getRoot().performClick();
            waitUntil(() -> server.host().equals(prefs.get("url_endpoint", STRING)));
            waitUntil(() -> home().homeFragment != pages);
            assertEquals(5, home().getViewBinding().tabLayout.getTabCount());

            // Deleting a package that is not the current one keeps the endpoint
            home().selectPackagesTab();
            settle();
            waitUntil(() -> list(home().packagesFragment.getView()).getChildCount() == 3);
            menu(row(list(home().packagesFragment.getView()), "Second"), R.id.action_delete);
            confirm();
            // The stored count falls from three to two once the delete has gone through.
            waitUntil(() -> stored().size() == 2);
            settle();
            assertEquals(server.host(), prefs.get("url_endpoint", STRING));

            // Reload of the M3U package downloads it again
            waitUntil(() -> list(home().packagesFragment.getView()).getChildCount() == 2);
            menu(row(list(home().packagesFragment.getView()), "Channels"), R.id.action_reload);
            // Reload also asks for confirmation before downloading again.
            confirm();
            waitUntil(() -> activity.getString(R.string.info_reload_success).equals(toast()));
            // The M3U package is found by its flag; get() throws if no package has it.
            long m3uId = stored().stream().filter(p -> p.isM3u() == 1).findFirst().get().getId();
            assertEquals(4, io(() -> db.getMovies(m3uId, 0, 50)).size());

            // Share sends its URI
            menu(row(list(home().packagesFragment.getView()), "Channels"), R.id.action_share);
            // Share starts a chooser, and the actual send intent is carried in its EXTRA_INTENT.
            Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // startsWith allows text after the URI in the shared message.
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://" + server.host() + "/playlist.m3u"));

            // Deleting an M3U package keeps the endpoint
            menu(row(list(home().packagesFragment.getView()), "Channels"), R.id.action_delete);
            confirm();
            waitUntil(() -> stored().size() == 1);
            settle();
            assertEquals(server.host(), prefs.get("url_endpoint", STRING));

            // Deleting the current server package, the last one, clears the endpoint and empties the home
            waitUntil(() -> list(home().packagesFragment.getView()).getChildCount() == 1);
            menu(row(list(home().packagesFragment.getView()), "First"), R.id.action_delete);
            confirm();
            waitUntil(() -> !prefs.hasValidEndpoint());
            settle();
            assertTrue(stored().isEmpty());
            assertEquals(View.VISIBLE, home().getViewBinding().emptyStates.getRoot().getVisibility());
            // With no package left, the pager is hidden as well as the empty state being shown.
            assertEquals(View.GONE, home().getViewBinding().viewPager.getVisibility());
        } finally {
            second.stop();
        }
    }

    @Test
    public void theChannelsOfAnM3uPackageListFilterSearchAndPlay() throws Exception {
        add("Channels", "https://" + server.host() + "/playlist.m3u");
        backHome();
        home().selectPackagesTab();
        settle();
        waitUntil(() -> list(home().packagesFragment.getView()).getChildCount() == 1);
        // Tapping an M3U row opens its channel list as a stacked screen instead of switching the
        // home.
        row(list(home().packagesFragment.getView()), "Channels").getRoot().performClick();
        settle();
        M3uVideoListFragment channels = (M3uVideoListFragment) activity.navigator().getCurrentFragment();
        waitUntil(() -> list(channels.getView()).getChildCount() == 4);
        assertTrue(shows(channels.getView(), "Harbour News"));

        // Group filter: "All videos" then the group names
        waitUntil(() -> channels.getFilterOptions() != null);
        channels.showFilterDialog();
        settle();
        MaterialDialog filter = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView groups = DialogListExtKt.getRecyclerView(filter);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.getChildCount(); i++) {
            names.add(((TextView) groups.getChildAt(i).findViewById(R.id.md_title)).getText().toString());
        }
        // The filter lists "All videos" first, then the group names in this order.
        assertEquals(List.of(activity.getString(R.string.title_all_videos), "News", "Sports"), names);
        // Index 2 is "Sports", which leaves the two channels of that group.
        groups.getChildAt(2).performClick();
        waitUntil(() -> list(channels.getView()).getChildCount() == 2 && shows(channels.getView(), "Field Sports"));

        // Search from the bar: the open box takes the title's place until it closes
        ActionSearchBinding bar = channels.toolbarBinding;
        // setIconified(false) opens the search box.
        bar.searchView.setIconified(false);
        assertEquals(View.GONE, bar.titleText.getVisibility());
        // Passing true submits the query. "bell" matches "Bell Tower 24" despite the capital B, so
        // matching ignores case here.
        bar.searchView.setQuery("bell", true);
        waitUntil(() -> list(channels.getView()).getChildCount() == 1 && shows(channels.getView(), "Bell Tower 24"));
        // The query is cleared without submitting before the box closes, and the title comes back
        // once it is closed.
        bar.searchView.setQuery("", false);
        bar.searchView.setIconified(true);
        assertEquals(View.VISIBLE, bar.titleText.getVisibility());

        // The heart makes it a favourite; a tap opens its page
        VideoItemBinding card = DataBindingUtil.getBinding(list(channels.getView()).getChildAt(0));
        card.favoriteIcon.performClick();
        settle();
        card.thumbnail.performClick();
        settle();
        assertTrue(activity.navigator().getCurrentFragment() instanceof FragmentDetailVideo);
        // The detail screen receives the chosen model as a parcelable argument under "model".
        assertEquals("Bell Tower 24", ((NMVideoModel) activity.navigator().getCurrentFragment().requireArguments().getParcelable("model")).getName());

        backHome();
        // The favourites tab exists because a package is stored, and the heart tapped above put
        // the channel there.
        assertTrue(home().selectFavoritesTab());
        waitUntil(() -> shows(home().favoritesFragment.getView(), "Bell Tower 24"));
    }
}
