/*
 * Checks the play flow that starts from a video's detail page, in Robolectric. Each test starts
 * its own StubServer, points the stored package at it through usePackage and builds MainActivity
 * afresh. Videos are either built locally from LinkModel entries or fetched through
 * IptvRepository. tapPlay opens the page and taps its info area, and the MaterialDialog or
 * AlertDialog that follows is read through ShadowDialog. The player app is faked by adding a
 * package entry to Robolectric's package manager, and intents are read from the activity's shadow,
 * so the tests check what would be handed to the player, not any playback.
 */
package com.alnorex.tv.live1.ui;

import static app.data.ServerTestBase.setNetwork;
import static app.data.ServerTestBase.usePackage;
import static app.data.ServerTestBase.settle;
import static app.data.ServerTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.alnorex.tv.live1.App;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.app.data.model.LinkModel;
import com.app.data.model.NMVideoModel;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.IptvRepository;
import content.FragmentDetailVideo;
import di.AppComponent;
import stubserver.StubServer;

/**
 * Playing a video from its page: the language picker, the player check, links the stand-in server
 * resolves (and the view it counts), and the intent that hands the URL to the player app.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Play intents are addressed to this package name, so the tests install a package entry under
     * it.
     */
    private static final String PLAYER = "org.example.player";

    private StubServer server;
    private IptvRepository repository;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // A server per test, stopped in the @After method, unlike the class-wide servers in
        // PackagesTest.
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        // The package must point at this server before MainActivity is built, so that links
        // resolve against it.
        usePackage(component.getSharedPrefStorage(), server);
        // No ad provider: playback follows at once (the interstitials are AdsTest's)
        component.getSharedPrefStorage().put("ad_types", "none");
        repository = component.getIptvRepository();
        setNetwork(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }



    /**
     * Adds a package entry under PLAYER with the given enabled flag. A disabled entry is handled
     * like a missing player, as the store-page test shows.
     */
    private static void installPlayer(boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = PLAYER;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PLAYER;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static NMVideoModel video(long id, String name, boolean episode, LinkModel... links) {
        // The genre is fixed to "Drama", and the flag after it marks the video as an episode.
        NMVideoModel video = new NMVideoModel(id, name, "", "", "", "", "Drama", 0, episode, false);
        // The links are wrapped in an ArrayList so the model holds a mutable list instead of
        // List.of's immutable one.
        video.setLinks(new ArrayList<>(List.of(links)));
        return video;
    }

    private NMVideoModel film(String query) {
        // Blocks on the repository search and keeps its first model, which is a film the
        // StubServer catalogue resolves.
        return repository.getMovies(0, 21, query).blockingFirst().firstModel();
    }

    /** Opens the video's page and taps its info, as a user does. */
    private void tapPlay(NMVideoModel video) {
        // showEntityDetail pushes the detail screen, and the settle lets it lay out before its
        // info area is tapped.
        activity.showEntityDetail(video);
        settle();
        ((FragmentDetailVideo) activity.navigator().getCurrentFragment()).getViewBinding().infoContainer.performClick();
        settle();
    }

    private static MaterialDialog latest() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> listed(MaterialDialog dialog) {
        // Only the rows that are laid out are read, using each row's md_title text.
        RecyclerView list = DialogListExtKt.getRecyclerView(dialog);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.md_title)).getText().toString());
        }
        return texts;
    }

    private static void pressPlay() {
        // Taps the positive button of the latest dialog, which must be the player dialog at that
        // point.
        DialogActionExtKt.getActionButton(latest(), WhichButton.POSITIVE).performClick();
    }

    private Intent started() {
        // Removes and returns the next recorded intent, or null when none is left, so a second
        // call after the only intent returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String titleOf(MaterialDialog dialog) {
        // The title of a MaterialDialog is read from md_text_title.
        return ((TextView) dialog.findViewById(R.id.md_text_title)).getText().toString();
    }

    private static String messageOf(Dialog dialog) {
        // The message of an AlertDialog is read from the platform's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void thePickerListsTheLanguagesWithAUrlAndTheChosenOneGoesToThePlayer() {
        installPlayer(true);
        tapPlay(video(102, "Iron Harbour", false,
                new LinkModel("en", "https://media.example/102.m3u8", "https://media.example/102.mp4"),
                new LinkModel("es", "", ""),
                new LinkModel("fr", "", "https://media.example/102-fr.mp4")));
        // The Spanish link has neither URL, so it is left out; the picker shows languages by name,
        // in link order.
        assertEquals(List.of("English", "French"), listed(latest()));
        // Row 1 is French.
        DialogListExtKt.getRecyclerView(latest()).getChildAt(1).performClick();
        settle();
        assertEquals(activity.getString(R.string.title_select_player), titleOf(latest()));
        pressPlay();
        settle();
        Intent play = started();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(PLAYER, play.getPackage());
        // The French link has no play URL, so its download URL serves as both the intent data and
        // the link_download extra.
        assertEquals("https://media.example/102-fr.mp4", play.getDataString());
        assertEquals("video/*", play.getType());
        assertEquals("Iron Harbour", play.getStringExtra("title"));
        assertEquals("https://media.example/102-fr.mp4", play.getStringExtra("link_download"));
    }

    @Test
    public void aLinkTheServerResolvesIsPlayedAndTheFilmsViewIsCounted() throws Exception {
        installPlayer(true);
        tapPlay(film("glass"));
        DialogListExtKt.getRecyclerView(latest()).getChildAt(0).performClick();
        settle();
        pressPlay();
        // Link resolution goes through the server asynchronously, so the test waits until an
        // intent has been recorded.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = started();
        // A resolved film plays the .m3u8 URL and keeps the .mp4 as the download extra.
        assertEquals("https://" + server.host() + "/media/105.m3u8", play.getDataString());
        assertEquals("https://" + server.host() + "/media/105.mp4", play.getStringExtra("link_download"));
        // The stand-in server answers with the film's new total (50 in the catalogue)
        waitUntil(() -> activity.getViewModel().getViewCountResult().getValue() != null);
        assertEquals("Views of movie 105: 51", activity.getViewModel().getViewCountResult().getValue().getMsg());
    }

    @Test
    public void anEpisodeSkipsThePickerPlaysItsResolvedLaLinkAndCountsNoView() throws Exception {
        installPlayer(true);
        // An episode with a single "la" link goes straight to the player dialog, and its code
        // "ep-402" is resolved by the server.
        tapPlay(video(402, "Low Tide", true, new LinkModel("la", "ep-402", "")));
        assertEquals(activity.getString(R.string.title_select_player), titleOf(latest()));
        pressPlay();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = started();
        assertEquals("https://" + server.host() + "/media/402.m3u8", play.getDataString());
        // No download URL came back for the episode, so the extra is absent.
        assertFalse(play.hasExtra("link_download"));
        // A count would go out before the player starts: its answer has had time to come back
        Thread.sleep(300);
        settle();
        assertNull(activity.getViewModel().getViewCountResult().getValue());
    }

    @Test
    public void noUsableLinkOrAnUnknownOneShowsAnErrorAndStartsNothing() throws Exception {
        installPlayer(true);
        // With both URLs empty, the error dialog appears without any request to the server.
        tapPlay(video(403, "The Storm", true, new LinkModel("la", "", "")));
        pressPlay();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.info_link_error), messageOf(ShadowDialog.getLatestDialog()));

        tapPlay(video(404, "Return", true, new LinkModel("la", "ep-404", "")));
        pressPlay();
        // The stand-in server's own message
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && messageOf(ShadowDialog.getLatestDialog()).equals("Unknown link: ep-404"));
        // Neither failure recorded an intent.
        assertNull(started());
    }

    @Test
    public void withoutAnEnabledPlayerTheUserIsSentToItsStorePage() {
        // Without an enabled player, the app opens the store page for PLAYER.
        String store = "https://play.google.com/store/apps/details?id=" + PLAYER;
        NMVideoModel episode = video(401, "Arrival", true, new LinkModel("la", "https://media.example/401.m3u8", ""));
        tapPlay(episode);
        pressPlay();
        assertEquals(activity.getString(R.string.info_install_app_player), ShadowToast.getTextOfLatestToast());
        assertEquals(store, started().getDataString());

        installPlayer(false);
        // selectLanguageAndPlay starts the same flow without opening the detail page again.
        activity.selectLanguageAndPlay(episode);
        pressPlay();
        assertEquals(store, started().getDataString());
        // Only the store intent was recorded for the disabled player.
        assertNull(started());

        // A player that has no screen for the link: the same message, and the app stays
        installPlayer(true);
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // for an intent nothing resolves, and the app then shows the message in a dialog instead
        // of a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.selectLanguageAndPlay(episode);
        pressPlay();
        assertEquals(activity.getString(R.string.info_install_app_player), messageOf(ShadowDialog.getLatestDialog()));
    }
}
