/*
 * Covers the app's start and the main screen's drawer and back handling. The splash tests start a
 * StubServer on port 443 from the catalogue file, or from an edited copy of it, and then inspect
 * the dialog the splash shows. The other tests build MainActivity directly and drive its
 * navigation drawer and back button. The file keeps its own waitUntil and settle instead of the
 * ServerTestBase helpers, both stepping Robolectric's main looper, plus a drawer overload that
 * steps the slide. The server field is set only by launch and is stopped after each test that
 * started it.
 */
package com.alnorex.tv.live1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.alnorex.tv.live1.App;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.fragment.FragmentHome;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.alnorex.tv.live1.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.content.AddPackageFragment;
import stubserver.StubServer;

/**
 * The start: SplashActivity asks the stand-in update server (media.example:443), then goes on to
 * MainActivity; the home screen without a package, its drawer and back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * This is set only by launch, so it stays null in tests that never start the splash.
     */
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling the looper and sleeping 20 ms, about ten seconds of sleep,
        // before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more, so a timeout fails here as an assertion.
        assertTrue(condition.getAsBoolean());
    }

    private static void settle() {
        // Runs every main-looper task due within the next second of Robolectric's paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames here, so the drawer's slide is stepped as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // 50 steps of 20 ms make one second of looper time, with computeScroll moving the drawer a
        // step each time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private SplashActivity launch(Path dataFile) throws Exception {
        // Port 443 is where the splash's update request goes.
        server = StubServer.start(dataFile, 443);
        // setup() resumes the splash, which starts its update check.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static FragmentHome home(MainActivity activity) {
        return (FragmentHome) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    @Test
    public void withoutPackageTheWelcomeLeadsToAnEmptyHomeWhoseButtonAddsAPackage() throws Exception {
        SplashActivity splash = launch(Paths.get("stubs/catalogue.json"));
        // The server's answer arrives asynchronously, so the test waits for a dialog that is
        // actually showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_welcome).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the recorded intent keeps whatever extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        FragmentHome home = home(main);
        assertEquals(View.VISIBLE, home.getViewBinding().emptyStates.getRoot().getVisibility());
        assertEquals(View.GONE, home.getViewBinding().viewPager.getVisibility());
        // In the empty state, the add button pushes the Add package form.
        home.getViewBinding().addButton.performClick();
        settle();
        assertTrue(main.navigator().getCurrentFragment() instanceof AddPackageFragment);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWhoseAcceptOpensItsLink() throws Exception {
        // The copy goes to the default temp directory and is deleted when the JVM exits.
        Path data = Files.createTempFile("catalogue", ".json");
        data.toFile().deleteOnExit();
        // Raising version_code from 1 to 2 makes the server report a newer version than the
        // installed one; the replace needs this exact text.
        Files.writeString(data, Files.readString(Paths.get("stubs/catalogue.json"), StandardCharsets.UTF_8)
                .replace("\"app\": {\"version_code\": 1,", "\"app\": {\"version_code\": 2,"));
        SplashActivity splash = launch(data);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The update dialog has no welcome button, which tells it apart from the dialog shown when
        // no update is offered.
        assertNull(dialog.findViewById(R.id.btn_welcome));
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/update_package/app-1.1.apk"));
        assertTrue(splash.isFinishing());
    }

    private static Intent menu(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction triggers the drawer's item handler as a tap would.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        // Returns null for items that start no activity, such as packages and favourites.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void drawerShowsTheVersionAndEachItemSendsItsIntent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // The drawer header shows the version name, which must contain "1.0".
        assertTrue(((android.widget.TextView) navigation.getHeaderView(0).findViewById(R.id.tv_version)).getText().toString().contains("1.0"));

        assertEquals(activity.getString(R.string.url_telegram), menu(activity, R.id.action_support_us).getDataString());
        Intent share = menu(activity, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the send intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alnorex.tv.live1", menu(activity, R.id.action_rate_me).getDataString());
        assertEquals(activity.getString(R.string.url_policy), menu(activity, R.id.action_privacy_policy).getDataString());
        assertEquals(activity.getString(R.string.url_tos), menu(activity, R.id.action_term_of_conditional).getDataString());
        Intent mail = menu(activity, R.id.action_contact_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the first recipient address is checked.
        assertEquals(activity.getString(R.string.contact_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Without a package the home has no tabs: packages and favourites open as screens
        menu(activity, R.id.action_packages);
        settle();
        assertEquals("TAG_FRAGMENT_LIST_PACKAGES", activity.navigator().getCurrentTag());
        menu(activity, R.id.action_favorite);
        settle();
        assertEquals("TAG_FRAGMENT_LIST_FAV", activity.navigator().getCurrentTag());
    }

    @Test
    public void withAPackageTheDrawerSelectsThePackagesAndFavouritesTabs() {
        ((App) RuntimeEnvironment.getApplication()).getAppComponent().getSharedPrefStorage().setHasPackage(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager2 pager = home(activity).getViewBinding().viewPager;
        menu(activity, R.id.action_favorite);
        settle();
        // Favourites is tab 1 and packages is tab 0, and selecting them pushes no screen.
        assertEquals(1, pager.getCurrentItem());
        menu(activity, R.id.action_packages);
        settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, activity.navigator().getBackStackSize());
    }

    @Test
    public void backClosesTheDrawerThenPopsTheStackedScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The first back press closes the open drawer instead of leaving the activity.
        activity.openDrawerIfClosed();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // The add button pushes exactly one screen, and the second back press pops it and shows
        // the home container again.
        home(activity).getViewBinding().addButton.performClick();
        settle();
        assertEquals(1, activity.navigator().getBackStackSize());
        activity.onBackPressed();
        settle();
        assertEquals(0, activity.navigator().getBackStackSize());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_container).getVisibility());
        assertFalse(activity.isFinishing());
        assertNotNull(home(activity));
    }
}
