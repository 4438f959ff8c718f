/*
 * Each test starts a MainActivity through Robolectric and steers it with values in the app's
 * shared preferences and the network state that setNetwork sets. Because the activity picks its ad
 * provider and banner when it starts, every preference change is followed by a new start. Playback
 * tests advance the main looper by set amounts, so an interstitial timeout has fired or not by the
 * time the next started intent is read. RecordingAd replaces the activity's ad wherever only the
 * number of ad loads matters.
 */
package ads;

import static app.data.ServerTestBase.setNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.alnorex.tv.live1.App;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.app.data.model.LinkModel;
import com.app.data.model.NMVideoModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.AppSharedPrefStorage;

/**
 * The ad paths of the main screen: click frequency, banner slot, playback past a failed
 * interstitial and the provider chosen by ad_types (set here as a user's config would be).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Counts interstitial tries and goes straight on, as a closed ad would. */
    static class RecordingAd extends BaseAd {
        /**
         * Counts loadAd calls only; showInterstitial leaves it unchanged.
         */
        int loads;

        RecordingAd(Activity activity) {
            // The ids are blank, and the last two arguments null, since none of the overrides
            // below reach an ad network.
            super(activity, "", "", null, null);
        }

        @Override
        public void showBanner(ViewGroup group, boolean isShow, Function0<Unit> callback) {
        }

        @Override
        public void loadInterstitial() {
        }

        @Override
        public void showInterstitial(boolean timeout, Function0<Unit> callback) {
            // Running the callback at once acts like a dismissed ad, so the click's continuation
            // runs synchronously.
            callback.invoke();
        }

        @Override
        public void loadAd(Function0<Unit> callback) {
            loads++;
            // Counting comes before the callback, so the count is already updated when the
            // continuation runs.
            callback.invoke();
        }
    }

    private static AppSharedPrefStorage prefs() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().getSharedPrefStorage();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static NMVideoModel video(boolean episode) {
        // Id 1, name Film, blank strings and 0; the ninth argument marks the video as an episode.
        return new NMVideoModel(1, "Film", "", "", "", "", "", 0, episode, false);
    }

    @Test
    public void everyFreqthClickOfATypeTriesAnAdAndEveryClickGoesOn() {
        MainActivity activity = start();
        RecordingAd ad = new RecordingAd(activity);
        activity.setAd(ad);
        // With a package, a frequency of 3 and network on, the loop below expects an ad try on
        // every third click.
        prefs().setHasPackage(true);
        prefs().put("freq_video_ad", 3L);
        setNetwork(true);
        int[] goneOn = {0};
        List<Integer> loads = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            activity.maybeShowAd(video(false), activity.getPreferences(), () -> { goneOn[0]++; return Unit.INSTANCE; });
            loads.add(ad.loads);
        }
        // The count after each click is 0, 0, 1, 1, 1, 2: only clicks three and six call loadAd.
        assertEquals(List.of(0, 0, 1, 1, 1, 2), loads);
        // The continuation runs on all six clicks, whether or not an ad was tried.
        assertEquals(6, goneOn[0]);

        // A frequency of 0 stops every try: the load count stays at 2 while the continuation count
        // reaches 12.
        prefs().put("freq_video_ad", 0L);
        for (int i = 0; i < 6; i++) {
            activity.maybeShowAd(video(false), activity.getPreferences(), () -> { goneOn[0]++; return Unit.INSTANCE; });
        }
        assertEquals(2, ad.loads);
        assertEquals(12, goneOn[0]);
    }

    @Test
    public void theBannerSlotIsFilledOnlyWhenAdConfigIsOn() {
        prefs().put("ad_types", "facebook");
        setNetwork(true);
        // Without adConfig the banner container stays empty, even with a provider and network;
        // after adConfig is set, a new start adds one child.
        assertEquals(0, start().getBinding().appBarMain.layoutAds.getChildCount());
        prefs().put("adConfig", true);
        assertEquals(1, start().getBinding().appBarMain.layoutAds.getChildCount());
    }

    /** Plays an episode with a plain link; returns the intent sent once the given time has passed. */
    private static Intent playEpisode(MainActivity activity, Duration wait) {
        // The playback intent is expected to name this package, so the package is installed in the
        // shadow package manager first.
        shadowOf(activity.getPackageManager()).addPackage("org.example.player");
        setNetwork(true);
        NMVideoModel episode = video(true);
        episode.setLinks(new ArrayList<>(List.of(new LinkModel("la", "https://media.example/ep.m3u8", ""))));
        activity.selectLanguageAndPlay(episode);
        // Pressing the positive button of the language dialog starts the path from ad to playback.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlays(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("org.example.player", intent.getPackage());
        assertEquals("https://media.example/ep.m3u8", intent.getDataString());
    }

    @Test
    public void playbackGoesOnAfterTheGoogleInterstitialTimesOut() {
        MainActivity activity = start();
        // With the default provider nothing has started after one second. Fifteen more seconds let
        // the interstitial timeout fire, and the player intent follows.
        assertNull(playEpisode(activity, Duration.ofSeconds(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertPlays(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playbackGoesOnAtOnceWhenTheAudienceNetworkInterstitialFails() {
        prefs().put("ad_types", "facebook");
        // With the Audience Network provider the interstitial fails and the intent is sent within
        // one second.
        assertPlays(playEpisode(start(), Duration.ofSeconds(1)));
    }

    @Test
    public void playbackStillGoesOnAfterAnAudienceNetworkInterstitialTimedOut() {
        prefs().put("ad_types", "facebook");
        MainActivity activity = start();
        // A zero timeout first, then 15000 ms. The second play still starts within a second, so an
        // earlier timed-out ad does not hold up later playback.
        activity.getAd().timeoutMillis = 0;
        assertPlays(playEpisode(activity, Duration.ofSeconds(1)));
        activity.getAd().timeoutMillis = 15000;
        assertPlays(playEpisode(activity, Duration.ofSeconds(1)));
    }

    @Test
    public void adTypesChoosesTheProviderAndAnUnknownOneStillOpensTheDetail() {
        // No ad_types gives AdMobAdvertisement, facebook gives AdController, and any other value
        // leaves the activity with no ad.
        assertTrue(start().getAd() instanceof AdMobAdvertisement);
        prefs().put("ad_types", "facebook");
        assertTrue(start().getAd() instanceof AdController);
        prefs().put("ad_types", "other");
        MainActivity activity = start();
        assertNull(activity.getAd());

        prefs().setHasPackage(true);
        prefs().put("freq_video_ad", 1L);
        setNetwork(true);
        boolean[] opened = {false};
        // Even with a null ad and a frequency of 1, maybeShowAd still runs the continuation.
        activity.maybeShowAd(video(false), activity.getPreferences(), () -> { opened[0] = true; return Unit.INSTANCE; });
        assertTrue(opened[0]);
    }
}
