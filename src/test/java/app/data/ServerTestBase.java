package app.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.alnorex.tv.live1.App;
import com.app.data.model.PackageModel;
import com.app.domain.entity.BaseEntity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import activity.ActivityModule;
import app.storage.AppSharedPrefStorage;
import di.AppComponent;
import di.AppComponentImpl;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Common ground of the data-layer tests: the app's component as App builds it, one activity graph
 * from it (as an activity's injection builds it), and the stand-in server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected StubServer server;
    protected AppComponentImpl component;
    protected AppComponentImpl.ActivitySubcomponentImpl graph;
    protected AppSharedPrefStorage prefs;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
        component = (AppComponentImpl) ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        graph = graph(component);
        prefs = component.getSharedPrefStorage();
        setNetwork(true);
    }

    @After
    public void stopServer() {
        component.contextServiceProvider.get().close();
        server.stop();
    }

    /** A new activity graph; its first object is the cache refresh task, as the splash screen asks for it first. */
    protected static AppComponentImpl.ActivitySubcomponentImpl graph(AppComponent component) {
        AppComponentImpl.ActivitySubcomponentImpl graph = (AppComponentImpl.ActivitySubcomponentImpl)
                component.activitySubcomponentBuilder().activityModule(new ActivityModule(null)).build();
        graph.cacheRefreshTaskProvider.get();
        return graph;
    }

    /** The server's package stored as the current endpoint, as the package screens store it. */
    protected void usePackage(StubServer on) {
        usePackage(prefs, on);
    }

    public static void usePackage(AppSharedPrefStorage prefs, StubServer on) {
        prefs.savePackage(new PackageModel(1, "Stand-in catalogue", on.host(), "local-api-key", "local-sha1", 0, 3));
    }

    /** What SystemUtils.isNetworkAvailable sees. */
    public static void setNetwork(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper a second on: posted work and short delays. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper while the use cases work on their io threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The value the action gives the LiveData (first cleared). */
    protected static <T> T next(MutableLiveData<T> liveData, Runnable action) throws InterruptedException {
        liveData.setValue(null);
        action.run();
        waitUntil(() -> liveData.getValue() != null);
        return liveData.getValue();
    }

    /** Database reads off the main thread, as Room wants them. */
    protected static <T> T io(Callable<T> work) {
        return Observable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
    }

    protected static List<String> names(List<? extends BaseEntity> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getName()));
        return names;
    }
}
