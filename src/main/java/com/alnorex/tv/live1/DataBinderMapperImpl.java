/*
 * Resolves a layout id and its inflated root view to a binding class. getDataBinder first checks
 * that the id is a known layout. It then checks that the view's tag maps back to that same id, and
 * only then builds the binding. sKeys is the one table behind both getDataBinder and getLayoutId,
 * so a layout missing from it is unknown to both. convertBrIdToString names the BR ids, and
 * collectDependencies adds the base adapters' mapper.
 */
package com.alnorex.tv.live1;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionBarDetailVideoBindingImpl;
import app.databinding.BackSearchBarBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.EditorChoiceItemBinding;
import app.databinding.EmptyStatesBinding;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.FilterActionBinding;
import app.databinding.FragmentAddPackageBindingImpl;
import app.databinding.FragmentChildTabVideosBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.LoadingDialogBindingImpl;
import app.databinding.LogoVersionBinding;
import app.databinding.MenuAddBinding;
import app.databinding.PackageItemBindingImpl;
import app.databinding.RecyclerViewFragmentBindingImpl;
import app.databinding.SeasonItemBindingImpl;
import app.databinding.SeeMoreSectionBindingImpl;
import app.databinding.SeriesItemBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoItemBindingImpl;
import databinding.ActivityMainBinding;

/**
 * The app module's mapper, as data binding's compiler would generate it: each layout's root tag
 * and the binding class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are root-tag strings (layout/ plus the layout name plus _0), and values are layout
     * resource ids. It is filled once in the static block below and only read afterwards.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<>();
    static {
        sKeys.put("layout/activity_main_0", R.layout.activity_main);
        sKeys.put("layout/dialog_progress_bar_0", R.layout.dialog_progress_bar);
        sKeys.put("layout/fragment_add_package_0", R.layout.fragment_add_package);
        sKeys.put("layout/fragment_child_tab_videos_0", R.layout.fragment_child_tab_videos);
        sKeys.put("layout/fragment_detail_video_0", R.layout.fragment_detail_video);
        sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
        sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
        sKeys.put("layout/item_action_bar_detail_video_0", R.layout.item_action_bar_detail_video);
        sKeys.put("layout/item_action_bar_home_0", R.layout.item_action_bar_home);
        sKeys.put("layout/item_action_bar_with_back_0", R.layout.item_action_bar_with_back);
        sKeys.put("layout/item_action_bar_with_filter_0", R.layout.item_action_bar_with_filter);
        sKeys.put("layout/item_category_0", R.layout.item_category);
        sKeys.put("layout/item_editor_choice_0", R.layout.item_editor_choice);
        sKeys.put("layout/item_empty_states_0", R.layout.item_empty_states);
        sKeys.put("layout/item_episode_0", R.layout.item_episode);
        sKeys.put("layout/item_home_horizontal_list_0", R.layout.item_home_horizontal_list);
        sKeys.put("layout/item_package_0", R.layout.item_package);
        sKeys.put("layout/item_season_0", R.layout.item_season);
        sKeys.put("layout/item_series_0", R.layout.item_series);
        sKeys.put("layout/item_video_0", R.layout.item_video);
        sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans every entry, so this check is linear in the 21 layouts. An id that
        // is not in the table returns null rather than throwing.
        if (!sKeys.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        // A view without a tag cannot be matched to any layout, so this is an error rather than a
        // null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer.valueOf boxes the id so equals can compare it with the map value. An unknown tag
        // makes sKeys.get return null, which fails this check too. For example, binding item_video
        // against a view tagged layout/item_series_0 throws here.
        if (!Integer.valueOf(layoutId).equals(sKeys.get(tag))) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, so this switch is the only link
        // between them.
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBinding(component, view);
            case R.layout.dialog_progress_bar: return new LoadingDialogBindingImpl(component, view);
            case R.layout.fragment_add_package: return new FragmentAddPackageBindingImpl(component, view);
            case R.layout.fragment_child_tab_videos: return new FragmentChildTabVideosBindingImpl(component, view);
            case R.layout.fragment_detail_video: return new VideoDetailBindingImpl(component, view);
            case R.layout.fragment_home: return new HomeFragmentBindingImpl(component, view);
            case R.layout.fragment_recycler_view: return new RecyclerViewFragmentBindingImpl(component, view);
            case R.layout.item_action_bar_detail_video: return new ActionBarDetailVideoBindingImpl(component, view);
            // The home action bar layout is bound by MenuAddBinding, not by a class named after
            // the layout.
            case R.layout.item_action_bar_home: return new MenuAddBinding(component, view);
            case R.layout.item_action_bar_with_back: return new BackSearchBarBinding(component, view);
            case R.layout.item_action_bar_with_filter: return new FilterActionBinding(component, view);
            case R.layout.item_category: return new CategoryItemBinding(component, view);
            case R.layout.item_editor_choice: return new EditorChoiceItemBinding(component, view);
            case R.layout.item_empty_states: return new EmptyStatesBinding(component, view);
            case R.layout.item_episode: return new EpisodeItemBindingImpl(component, view);
            // item_home_horizontal_list is bound by SeeMoreSectionBindingImpl.
            case R.layout.item_home_horizontal_list: return new SeeMoreSectionBindingImpl(component, view);
            case R.layout.item_package: return new PackageItemBindingImpl(component, view);
            case R.layout.item_season: return new SeasonItemBindingImpl(component, view);
            case R.layout.item_series: return new SeriesItemBindingImpl(component, view);
            case R.layout.item_video: return new VideoItemBindingImpl(component, view);
            case R.layout.nav_header_main: return new LogoVersionBinding(component, view);
        }
        // Every id in sKeys has a case above, so this is reached only when the table and the
        // switch disagree.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout has a <merge> root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag gives 0, which stands for not found here.
        Integer layoutId = tag == null ? null : sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // season, series and video share the value 1 with item, so they all print as item.
        // Duplicate constant case labels would not compile, which is why only item appears. Any id
        // above 5 returns null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.item: return "item";
            case BR.clickListener: return "clickListener";
            case BR.listener: return "listener";
            case BR.actionListener: return "actionListener";
            case BR.label: return "label";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
