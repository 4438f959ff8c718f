/*
 * Builds and drives the main tabbed screen: a TabLayout above a ViewPager2 whose pages are child
 * fragments, each configured by a FragmentConfig. On resume, refreshState reads the login flag
 * from the activity's preferences and, when logged in, calls loadTabs to rebuild the tabs and
 * pages; the home, series and category pages are added only when the stored url_endpoint is
 * non-empty. Tab selections and pager page changes both go through selectPage, which keeps
 * currentPosition and previousPosition and calls onHidden and onShown on the pages. A submitted
 * search goes to the series page when that page is selected, and otherwise to the activity's
 * search. onViewCreated must run before the other setup and refresh methods, because it assigns
 * the activity field they read.
 */
package com.alnorex.tv.live1.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import app.ui.content.CategoryFragment;
import app.ui.content.HomeFragment;
import app.ui.content.PackageListFragment;
import app.ui.content.SeriesFragment;
import app.ui.content.VideoListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import androidx.core.content.ContextCompat;

import app.databinding.HomeFragmentBinding;

import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseFragment;
import app.ui.base.FragmentConfig;
import v4.HomePagerAdapter;

import androidx.core.view.ViewCompat;

import y4.LoadingIndicator;
import app.search.SearchListener;

public final class FragmentHome extends BaseFragment<HomeFragmentBinding> implements View.OnClickListener {
    /**
     * Kept in a field so onDestroyView can unregister the same callback instance that
     * setupViewPager registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * List order must match the tab order from loadTabs, because selectPage uses one index for the
     * tab, the pager and this list. It is set to null by onDestroyView and loadTabs, so most
     * methods check it for null first.
     */
    public ArrayList<BaseFragment<?>> fragments = new ArrayList<>();
    /**
     * Direct references to single pages, matched by identity against the list; homeFragment and
     * seriesFragment are created only when createFragments gets hasUrl true.
     */
    public HomeFragment homeFragment;
    public VideoListFragment favoritesFragment;
    public SeriesFragment seriesFragment;
    public PackageListFragment packagesFragment;

    /**
     * Index of the page that selectPage last called onShown on; loadTabs resets it to 0.
     */
    public int currentPosition;
    /**
     * -1 means no earlier page; selectPage calls onHidden on it only when it is a valid index.
     */
    public int previousPosition = -1;
    public MainActivity activity;

    /**
     * Finds where seriesFragment sits in the list by an identity scan, then compares that with the
     * pager's current item. Example: with an endpoint the order is home, series, category,
     * packages, favorites, so seriesIndex is 1; when item 1 is selected the query goes to the
     * series page with shouldClear, and when item 3 is selected the activity's search opens
     * instead.
     */
    @Override
    public void onSearchSubmission(String keyword, boolean shouldClear) {
        // No pages exist before loadTabs runs or after onDestroyView, so a search is dropped then.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        int selectedIndex = getViewBinding().viewPager.getCurrentItem();
        Integer seriesIndex;
        if (fragments != null) {
            Iterator iterator = fragments.iterator();

            // Stays -1 when seriesFragment is not in the list, and -1 never equals a pager index,
            // so the search then goes to the activity.
            seriesIndex = -1;
            int index = 0;
            while (iterator.hasNext()) {
                Object fragment = iterator.next();
                if (Objects.equals(fragment, seriesFragment)) {
                    seriesIndex = index;
                    break;
                }
                index++;
            }
        } else {
            seriesIndex = null;
        }
        if (seriesIndex == null || selectedIndex != seriesIndex) {
            LoadingIndicator loadingIndicator = getLoadingIndicator();
            if (loadingIndicator != null) {
                loadingIndicator.hide();
            }
            activity.showSearch(keyword);
            return;
        }
        if (seriesFragment != null) {
            seriesFragment.onSearchSubmission(keyword, shouldClear);
        }
    }

    /**
     * Builds a new page list through the parent fragment manager's FragmentFactory, giving each
     * page its FragmentConfig under the key "configure_model". With hasUrl true it adds home (type
     * 13), series (14), category (3), packages (16) and favorites (7), five pages in all; with
     * false it adds only packages and favorites. This order must match the tabs that loadTabs
     * adds.
     */
    public final HomePagerAdapter createFragments(boolean hasUrl) {
        fragments = new ArrayList<>();
        if (hasUrl) {
            Bundle videoArgs = new Bundle();
            FragmentConfig videoConfig = FragmentConfig.Builder.factory
                    .forType(13)
                    .showSearchBar(true)
                    .showTabs(true)
                    .mode(0)
                    .build();
            videoArgs.putParcelable("configure_model", videoConfig);
            // The factory makes a bare instance, and its arguments are set before the adapter
            // attaches it.
            homeFragment = (HomeFragment) getParentFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), HomeFragment.class.getName());
            homeFragment.setArguments(videoArgs);
            if (fragments != null) {
                fragments.add(homeFragment);
            }
            Bundle seriesArgs = new Bundle();
            FragmentConfig seriesConfig = FragmentConfig.Builder.factory
                    .forType(14)
                    .showSearchBar(true)
                    .showTabs(true)
                    .mode(0)
                    .build();
            seriesArgs.putParcelable("configure_model", seriesConfig);
            seriesFragment = (SeriesFragment) getParentFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), SeriesFragment.class.getName());
            seriesFragment.setArguments(seriesArgs);
            if (fragments != null) {
                fragments.add(seriesFragment);
            }
            Bundle discoverArgs = new Bundle();
            FragmentConfig discoverConfig = FragmentConfig.Builder.factory
                    .forType(3)
                    .showSearchBar(true)
                    .showTabs(true)
                    .mode(0)
                    .build();
            discoverArgs.putParcelable("configure_model", discoverConfig);
            // The category page is held in no field, so it can only be reached through the list.
            CategoryFragment categoryFragment = (CategoryFragment) getParentFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), CategoryFragment.class.getName());
            categoryFragment.setArguments(discoverArgs);
            if (fragments != null) {
                fragments.add(categoryFragment);
            }
        }
        // Packages and favorites are built in both cases, so the list always has at least these
        // two pages.
        Bundle packagesArgs = new Bundle();
        FragmentConfig packagesConfig = FragmentConfig.Builder.factory
                .forType(16)
                .showTabs(false)
                .build();
        packagesArgs.putParcelable("configure_model", packagesConfig);
        packagesFragment = (PackageListFragment) getParentFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), PackageListFragment.class.getName());
        packagesFragment.setArguments(packagesArgs);
        if (fragments != null) {
            fragments.add(packagesFragment);
        }
        Bundle favoritesArgs = new Bundle();
        FragmentConfig favoritesConfig = FragmentConfig.Builder.factory
                .forType(7)
                .showHeader(false)
                .showFilter(false)
                .build();
        favoritesArgs.putParcelable("configure_model", favoritesConfig);
        favoritesFragment = (VideoListFragment) getParentFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), VideoListFragment.class.getName());
        favoritesFragment.setArguments(favoritesArgs);
        if (fragments != null) {
            fragments.add(favoritesFragment);
        }
        // The adapter receives the same list object that the selection methods index into.
        return new HomePagerAdapter(activity, fragments);
    }

    @Override
    public void onDestroyView() {
        // Stops the progress animation, detaches the adapter and unregisters the page callback,
        // all through the binding and all before super.onDestroyView; the page list is dropped
        // afterwards.
        getViewBinding().emptyStates.progress.stop();
        getViewBinding().viewPager.setAdapter(null);
        if (pageChangeListener != null) {
            getViewBinding().viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        super.onDestroyView();
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    @Override
    public HomeFragmentBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Sets this screen's own config (type 1) before the binding is inflated.
        FragmentConfig config = FragmentConfig.Builder.factory
                .forType(1)
                .showSearchBar(true)
                .showTabs(true)
                .mode(0)
                .build();
        setConfig(config);
        // Inflated without the container.
        return HomeFragmentBinding.inflate(inflater);
    }

    /**
     * Sends a changed video model to the favorites and home pages; each is skipped when it is
     * null, such as home when no endpoint is stored.
     */
    public final void sendModelToFragments(NMVideoModel model) {
        if (favoritesFragment != null) {
            favoritesFragment.handleVideoUpdate(model);
        }
        if (homeFragment != null) {
            homeFragment.notifyVideoChanged(model);
        }
    }

    /**
     * Only the lower bound is checked: index must be below the page count, or fragments.get
     * throws. Example: starting at current 0 and previous -1, selecting 2 calls no onHidden and
     * leaves previous 0 and current 2; then selecting 4 calls onHidden on page 0 and leaves
     * previous 2 and current 4.
     */
    public final void selectPage(int index, boolean smoothScroll) {
        LoadingIndicator loadingIndicator = getLoadingIndicator();
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
        int totalFragments = fragments == null ? 0 : fragments.size();
        if (index < 0 || totalFragments <= 0) {
            return;
        }
        getViewBinding().appBar.setExpanded(true);
        if (previousPosition >= 0 && previousPosition < totalFragments) {
            fragments.get(previousPosition).onHidden();
        }
        // A tab tap arrives here with true and moves the pager, while a pager page change arrives
        // with false and selects the matching tab, so the tabs and the pager stay in step
        // whichever one moved first.
        if (smoothScroll) {
            getViewBinding().viewPager.setCurrentItem(index);
        } else {
            getViewBinding().tabLayout.selectTab(getViewBinding().tabLayout.getTabAt(index));
        }
        previousPosition = currentPosition;
        fragments.get(index).onShown();
        currentPosition = index;
    }

    /**
     * Selects the page holding favoritesFragment. It returns false while the pager is hidden,
     * which happens when the user is logged out.
     */
    public final boolean selectFavoritesTab() {
        if (getViewBinding().viewPager.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (favoritesFragment == null) {
            return false;
        }
        if (fragments == null) {
            return false;
        }
        // Favorites is always the last page: index 4 with an endpoint, 1 without. setCurrentItem
        // fires the page callback on a change, and that callback runs selectPage.
        int index = fragments.indexOf(favoritesFragment);
        getViewBinding().viewPager.setCurrentItem(index);
        return true;
    }

    public final void selectFirstTab() {
        // No-op while the pager is hidden, which refreshState sets when logged out.
        if (getViewBinding().viewPager.getVisibility() != View.VISIBLE) {
            return;
        }
        getViewBinding().viewPager.setCurrentItem(0);
    }

    /**
     * Selects the page holding the PackageListFragment (the packagesFragment field).
     */
    public final boolean selectPackagesTab() {
        if (getViewBinding().viewPager.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (packagesFragment == null) {
            return false;
        }
        if (fragments == null) {
            return false;
        }
        // Packages sits at index 3 with an endpoint and at index 0 without.
        int index = fragments.indexOf(packagesFragment);
        getViewBinding().viewPager.setCurrentItem(index);
        return true;
    }

    public final void setupSearch() {
        // Opening or closing the search shows or hides the back icon and title, and a submit goes
        // to onSearchSubmission with shouldClear false.
        BaseFragment.setupSearchView(this, activity, getViewBinding().toolbarHome.searchView, R.string.title_search, false, new SearchListener() {
            @Override
            public void onSearchOpened() {
                getViewBinding().toolbarHome.searchBack.setVisibility(View.VISIBLE);
                getViewBinding().toolbarHome.searchTitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onQueryTextChanged(String text) {
                // Text changes fall through to the interface's default implementation.
                SearchListener.DefaultImpls.onQueryTextChanged(this, text);
            }

            @Override
            public void onSearchClosed() {
                getViewBinding().toolbarHome.searchBack.setVisibility(View.GONE);
                getViewBinding().toolbarHome.searchTitle.setVisibility(View.GONE);
            }

            @Override
            public void onSearchSubmitted(String query) {
                onSearchSubmission(query, false);
            }
        }, 8, null);
    }

    public final void loadTabs() {
        // Old tabs and pages are removed first, so each call rebuilds from scratch instead of
        // adding to what exists.
        getViewBinding().tabLayout.removeAllTabs();
        if (fragments != null) {
            getViewBinding().viewPager.setAdapter(null);
            fragments.clear();
            fragments = null;
            favoritesFragment = null;
            packagesFragment = null;
            homeFragment = null;
        }
        // The value is cast to String and its length is read with no null check, so the
        // preferences must return a non-null string; an empty one means no endpoint.
        CharSequence endpoint = (String) activity.getPreferences().get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
        getViewBinding().toolbarHome.searchView.setVisibility(endpoint.length() > 0 ? View.VISIBLE : View.GONE);
        if (endpoint.length() > 0) {
            // These three tabs match the home, series and category pages that createFragments adds
            // only when hasUrl is true.
            getViewBinding().tabLayout.addTab(
                    getViewBinding().tabLayout.newTab().setText(R.string.title_home));
            getViewBinding().tabLayout.addTab(
                    getViewBinding().tabLayout.newTab().setText(R.string.title_tv_series));
            getViewBinding().tabLayout.addTab(
                    getViewBinding().tabLayout.newTab().setText(R.string.title_discover));
        }
        getViewBinding().tabLayout.addTab(
                getViewBinding().tabLayout.newTab().setText(R.string.title_packages));
        getViewBinding().tabLayout.addTab(
                getViewBinding().tabLayout.newTab().setText(R.string.title_favorites));
        currentPosition = 0;
        // The same non-empty test chooses the page set, so tab count and page count agree: five
        // with an endpoint, two without.
        getViewBinding().viewPager.setAdapter(createFragments(endpoint.length() > 0));
        // Setting the limit to the page count keeps every page's fragment alive while it is off
        // screen.
        getViewBinding().viewPager.setOffscreenPageLimit(fragments.size());
        // The first page is marked active directly, since loadTabs does not call selectPage for
        // it.
        fragments.get(currentPosition).setActive(true);
        getViewBinding().viewPager.setCurrentItem(currentPosition);
    }

    public final void setupTabLayout() {
        int normalColor = ContextCompat.getColor(activity, R.color.tab_text_normal_color);
        int focusColor = ContextCompat.getColor(activity, R.color.tab_text_focus_color);
        getViewBinding().tabLayout.setTabTextColors(normalColor, focusColor);
        getViewBinding().tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        getViewBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_START);
        getViewBinding().tabLayout.setTabRippleColor(null);
        // Only a newly selected tab does anything; it goes to selectPage with smoothScroll true,
        // which moves the pager.
        getViewBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    selectPageFrom(FragmentHome.this, tab.getPosition(), true);
                }
            }
        });
        ViewCompat.setElevation(getViewBinding().tabLayout, 0.0F);
    }

    /**
     * Swiping is turned off, so pages change only through tabs or the select methods. The callback
     * calls selectPage with mask 2, which forces smoothScroll to false, so it selects the matching
     * tab instead of moving the pager again.
     */
    public final void setupViewPager() {
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                super.onPageSelected(index);
                selectPageDefault(FragmentHome.this, index, false, 2, null);
            }
        };
        getViewBinding().viewPager.setUserInputEnabled(false);
        getViewBinding().viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void refreshState() {
        // The login flag decides which is shown: the pager, tabs and search view when logged in,
        // or the empty state when logged out.
        boolean isLoggedIn = activity.getPreferences().isLoggedIn();
        getViewBinding().viewPager.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        getViewBinding().tabLayout.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        getViewBinding().emptyStates.getRoot().setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        getViewBinding().toolbarHome.searchView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        if (!isLoggedIn) {
            getViewBinding().addButton.show();
            getViewBinding().emptyStates.progress.start();
        } else {
            getViewBinding().addButton.hide();
            getViewBinding().emptyStates.progress.stop();
            // Runs on every resume while logged in, so the pages are rebuilt each time the screen
            // resumes.
            loadTabs();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id and matches none of the buttons.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.btn_menu) {
            activity.openDrawerIfClosed();
            return;
        }
        // btn_float_add and btn_add lead to the same action.
        if (id != null && id == R.id.btn_float_add) {
            activity.showAddPackage();
            return;
        }
        if (id != null && id == R.id.btn_add) {
            activity.showAddPackage();
        }
    }

    @Override
    public void onViewCreated() {
        // Assigned first, because the setup calls below pass or read the activity.
        activity = (MainActivity) requireActivity();
        getViewBinding().toolbarHome.imageStart.setOnClickListener(this);
        getViewBinding().toolbarHome.imageEnd.setOnClickListener(this);
        getViewBinding().addButton.setOnClickListener(this);
        setupTabLayout();
        setupSearch();
        // Registers the page callback that onDestroyView later unregisters.
        setupViewPager();
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // refreshState runs after the base resume handling.
        refreshState();
    }

    /**
     * Uses the same identity scan as onSearchSubmission; only the series page is told it was
     * hidden, and only when it is the selected page.
     */
    @Override
    public void onHidden() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        int selectedIndex = getViewBinding().viewPager.getCurrentItem();
        Integer seriesIndex;
        if (fragments != null) {
            Iterator iterator = fragments.iterator();

            seriesIndex = -1;
            int index = 0;
            while (iterator.hasNext()) {
                Object fragment = iterator.next();
                if (Objects.equals(fragment, seriesFragment)) {
                    seriesIndex = index;
                    break;
                }
                ++index;
            }
        } else {
            seriesIndex = null;
        }
        if (seriesIndex != null && selectedIndex == seriesIndex) {
            if (seriesFragment != null) {
                seriesFragment.onHidden();
            }
        }
    }

    /** After a package change: the pages are built again for the stored package. */
    public final void reload() {
        // Rebuilds through refreshState, so nothing is built while logged out.
        refreshState();
    }

    /** Back at the root: closes the drawer, else an open search. */
    public final boolean handleBackPress() {
        // The drawer is handled before the search, so one back press closes only one of them.
        if (activity.closeDrawerIfOpen()) {
            return true;
        }
        SearchView searchView = getViewBinding().toolbarHome.searchView;
        // An iconified search view is already closed, so the press is left for the caller to
        // handle.
        if (searchView.isIconified()) {
            return false;
        }
        searchView.setIconified(true);
        return true;
    }

    /**
     * Static entry used by the tab listener; it forwards both arguments unchanged.
     */
    public static final void selectPageFrom(FragmentHome home, int index, boolean smoothScroll) {
        home.selectPage(index, smoothScroll);
    }

    // Bit 2 of the mask means smoothScroll was not passed and defaults to false.
    public static void selectPageDefault(FragmentHome home, int index, boolean smoothScroll, int mask, Object marker) {
        // With mask 2 the smoothScroll argument is ignored and false is used; with mask 0 the
        // passed value is kept. The marker is not read.
        home.selectPage(index, (mask & 2) != 0 ? false : smoothScroll);
    }
}
