/*
 * Inflates each layout in a plain AppCompatActivity themed with AppTheme and checks that
 * DataBindingUtil returns the expected binding class. It then binds sample models and compares the
 * shown text and bitmaps with resources. @Config puts a plain Application in place of the app's
 * own, so none of the app's startup runs. setUp must run before inflate: it sets the theme and the
 * fragment factory used when a layout declares a fragment.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.alnorex.tv.live1.R;
import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import databinding.ActivityMainBinding;

/** The layouts meet their hand-written bindings through DataBindingUtil, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any inflate call, so every layout below is built against
        // AppTheme.
        activity.setTheme(R.style.AppTheme);
        inflater = activity.getLayoutInflater();
        // activity_main declares the home screen statically; here it is a plain page
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                // className is ignored, so every fragment tag in any inflated layout gets this
                // same simple page.
                return new Fragment(R.layout.item_empty_states);
            }
        });
    }

    private <T extends ViewDataBinding> T inflate(int layoutId, Class<T> type) {
        // The view is built with no parent and without attaching, so only the layout's own view
        // tree is created.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // On failure the message names the layout entry, followed by the toString of whatever
        // binding came back.
        assertTrue(activity.getResources().getResourceEntryName(layoutId) + " -> " + binding, type.isInstance(binding));
        // The isInstance check above ensures this cast succeeds.
        return type.cast(binding);
    }

    @Test
    public void eachLayoutInflatesIntoItsBinding() throws Exception {
        inflate(R.layout.dialog_progress_bar, LoadingDialogBindingImpl.class);
        inflate(R.layout.fragment_add_package, FragmentAddPackageBindingImpl.class);
        inflate(R.layout.fragment_child_tab_videos, FragmentChildTabVideosBindingImpl.class);
        inflate(R.layout.fragment_detail_video, VideoDetailBindingImpl.class);
        // Included layouts are checked through their fields: the home toolbar must be a
        // MenuAddBinding, and empty states must expose a progress view.
        HomeFragmentBinding home = inflate(R.layout.fragment_home, HomeFragmentBindingImpl.class);
        assertTrue(home.toolbarHome instanceof MenuAddBinding);
        assertNotNull(home.emptyStates.progress);
        RecyclerViewFragmentBinding list = inflate(R.layout.fragment_recycler_view, RecyclerViewFragmentBindingImpl.class);
        assertNotNull(list.footerView);
        // These layouts are matched against the abstract binding type rather than an Impl class,
        // so any subclass passes.
        inflate(R.layout.item_action_bar_with_filter, FilterActionBinding.class);
        inflate(R.layout.item_category, CategoryItemBinding.class);
        inflate(R.layout.item_editor_choice, EditorChoiceItemBinding.class);
        inflate(R.layout.item_episode, EpisodeItemBindingImpl.class);
        inflate(R.layout.item_home_horizontal_list, SeeMoreSectionBindingImpl.class);
        inflate(R.layout.item_package, PackageItemBindingImpl.class);
        inflate(R.layout.item_season, SeasonItemBindingImpl.class);
        inflate(R.layout.item_series, SeriesItemBindingImpl.class);
        inflate(R.layout.item_video, VideoItemBindingImpl.class);
        inflate(R.layout.nav_header_main, LogoVersionBinding.class);

        // the drawer header shows the version the way MainActivity writes it
        ActivityMainBinding main = inflate(R.layout.activity_main, ActivityMainBinding.class);
        // The ad container that AdsTest counts children of must exist in the main layout.
        assertNotNull(main.appBarMain.layoutAds);
        // The version text sits in the first header of the navigation view.
        TextView version = main.navigationView.getHeaderView(0).findViewById(R.id.tv_version);
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        // format_version filled with the package's versionName; with versionName 1.0 this gives
        // Version 1.0.
        version.setText(String.format(activity.getString(R.string.format_version), info.versionName));
        assertEquals("Version 1.0", version.getText().toString());
    }

    @Test
    public void editorChoiceShowsNameAndPlaceholderImage() {
        EditorChoiceItemBinding page = inflate(R.layout.item_editor_choice, EditorChoiceItemBinding.class);
        // The poster path leads to no file, so the image binding is expected to fall back to
        // bg_detail_default.
        page.setVideo(new NMVideoModel(7, "Night Train", "/missing/poster.png", null, null, null, null, 0, false, false));
        page.setLabel("http://127.0.0.1/");
        // Applies the bound variables at once; without this call the views would still hold their
        // unbound state when read below.
        page.executePendingBindings();

        assertEquals("Night Train", page.titleText.getText().toString());
        BitmapDrawable shown = (BitmapDrawable) page.thumbnail.getDrawable();
        BitmapDrawable placeholder = (BitmapDrawable) activity.getDrawable(R.drawable.bg_detail_default);
        // The bitmaps are compared by content through sameAs, since the two drawables are separate
        // objects.
        assertTrue(shown.getBitmap().sameAs(placeholder.getBitmap()));
    }

    @Test
    public void packageRowShowsNameAndTheIconOfItsKind() {
        PackageItemBinding m3u = inflate(R.layout.item_package, PackageItemBinding.class);
        // The two rows differ in uri and in the sixth argument, 1 here and 0 below, and each is
        // expected to get a different icon.
        m3u.setItem(new PackageModel(1, "My playlist", "http://127.0.0.1/list.m3u", null, null, 1, 0));
        m3u.executePendingBindings();
        PackageItemBinding bundle = inflate(R.layout.item_package, PackageItemBinding.class);
        bundle.setItem(new PackageModel(2, "Bundle", "127.0.0.1", null, null, 0, 0));
        bundle.executePendingBindings();

        // The package name is shown in the subtitle field.
        assertEquals("My playlist", m3u.subtitleText.getText().toString());
        BitmapDrawable m3uIcon = (BitmapDrawable) m3u.iconImage.getDrawable();
        BitmapDrawable bundleIcon = (BitmapDrawable) bundle.iconImage.getDrawable();
        assertTrue(m3uIcon.getBitmap().sameAs(((BitmapDrawable) activity.getDrawable(R.drawable.ic_m3u_36dp)).getBitmap()));
        assertTrue(bundleIcon.getBitmap().sameAs(((BitmapDrawable) activity.getDrawable(R.drawable.ic_package_36dp)).getBitmap()));
    }
}
