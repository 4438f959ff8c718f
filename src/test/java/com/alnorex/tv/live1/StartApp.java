/*
 * Runs the app once under Robolectric as a start command, not as a check. It starts a StubServer
 * on the data file, replays the splash activity's outgoing intent into MainActivity and, when
 * asked, fills the add-package form with the server's host. waitUntil and settle pump the main
 * looper between steps, so work that one screen posts runs before the next screen is touched. The
 * decor view is then walked for visible texts and tabs and drawn into a PNG. The server is stopped
 * in the finally block on every path, including the early return.
 */
package com.alnorex.tv.live1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorex.tv.live1.ui.fragment.FragmentHome;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.alnorex.tv.live1.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.ServerTestBase;
import app.ui.content.AddPackageFragment;
import stubserver.StubServer;

/**
 * The start command (README): starts the stand-in server, launches the app from its launcher activity as a user
 * meets it, goes on to MainActivity, prints what the main screen shows and saves it as target/main-screen.png.
 * -Dstart.data=FILE serves another data file; -Dstart.package=true first adds the stand-in server as a package
 * through the Add package screen. Not a test: run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Polls up to 500 times, idling the looper and sleeping 20 ms between tries. It gives up
     * silently after about 10 seconds, so callers must not assume the condition holds afterwards.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Advances the looper clock by 100 ms twenty times with 50 ms real sleeps in between: about 2
     * seconds of scheduled time and 1 second of wall time, so both delayed posts and background
     * callbacks get to run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(View view, StringBuilder out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        // Tab titles are read from the TabLayout's own tab list and printed with a [tab] prefix;
        // the ViewGroup step below still visits its child views.
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) out.append("  [tab] ").append(tabs.getTabAt(i).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void start() throws Exception {
        // The data path falls back to stubs/catalogue.json when the start.data property is unset.
        StubServer server = StubServer.start(Paths.get(System.getProperty("start.data", "stubs/catalogue.json")), 0, 443);
        ServerTestBase.setNetwork(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits for whichever comes first, the splash finishing or a dialog appearing, so the
            // branch below sees that outcome.
            waitUntil(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog with the welcome button is tapped through, which lets the splash go on. Any
            // other dialog is taken as the update prompt and ends the run, and the finally block
            // still stops the server.
            if (dialog != null && dialog.findViewById(R.id.btn_welcome) != null) {
                dialog.findViewById(R.id.btn_welcome).performClick();
            } else if (dialog != null) {
                System.out.println("The splash screen shows a dialog and stays: the server offers an update.");
                return;
            }
            // The intent the splash started is replayed into MainActivity, so the main screen
            // receives exactly what the splash passed on.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle();
            // Boolean.getBoolean reads a system property, so only -Dstart.package=true enables
            // this branch.
            if (Boolean.getBoolean("start.package")) {
                FragmentHome home = (FragmentHome) main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
                home.getViewBinding().addButton.performClick();
                settle();
                AddPackageFragment add = (AddPackageFragment) main.navigator().getCurrentFragment();
                add.getViewBinding().edName.setText("Stand-in");
                add.getViewBinding().edUri.setText(server.host());
                add.getViewBinding().container.performClick();
                // Adding counts as done once the shared preferences report a valid endpoint; after
                // its 500 tries the wait moves on without failing.
                waitUntil(() -> ((App) main.getApplication()).getAppComponent().getSharedPrefStorage().hasValidEndpoint());
                settle();
                // A dialog still open after adding would otherwise be drawn over the main screen
                // in the picture.
                if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
                // Back leaves the add screen so that the home screen is the one printed and saved.
                main.onBackPressed();
                settle();
            }
            View screen = main.getWindow().getDecorView();
            StringBuilder out = new StringBuilder("The main screen shows:\n");
            print(screen, out);
            System.out.print(out);
            // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // FileOutputStream does not create directories, so the target directory must already
            // exist.
            try (OutputStream png = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Saved target/main-screen.png");
        } finally {
            server.stop();
        }
    }
}
