/*
 * Owns a view binding and turns the fragment lifecycle into hooks. onCreateView builds the binding
 * through onCreateViewBinding. onViewCreated calls the no-argument onViewCreated and then
 * initViews. onResume calls onResumed, which runs loadData once per instance. onDestroyView only
 * marks the fragment destroyed, and the old binding stays in its field until the next
 * onCreateView. The companion wires a SearchView to a SearchListener.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.search.SearchListener
import base.BaseDialogActivity
import com.alnorex.tv.live1.ui.main.MainActivity
import navigation.FragmentNavigator
import y4.LoadingIndicator

/**
 * Base of the app's fragments. The config comes from the "configure_model" argument unless the
 * binding hook sets one; data loads once, on the first resume.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null
    private var fragmentDestroyed = false
    /**
     * Never reset, so returning to the fragment or recreating its view does not load again.
     */
    private var dataLoaded = false

    /**
     * Throws before the first onCreateView; after onDestroyView it still returns the last binding,
     * because the field is not cleared.
     */
    @get:JvmName("getViewBinding")
    val binding: VB
        get() = viewBinding!!

    @get:JvmName("getConfig")
    @set:JvmName("setConfig")
    var fragmentConfig: FragmentConfig? = null

    var fragmentNavigator: FragmentNavigator? = null

    var isActive = false

    /** The page the next load asks for: 1 is the first. */
    @get:JvmName("getPageKey")
    var loadSource = 1
        /**
         * Only subclasses can change it; nothing in this class moves it past 1.
         */
        protected set

    /** What child fragments opened from here start with: this fragment's own arguments. */
    val fragmentDefaults: Bundle?
        get() = arguments

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A config set before onCreate takes precedence over the argument.
        if (fragmentConfig == null) {
            // If there are no arguments or no such key, the config stays null.
            fragmentConfig = arguments?.let { BundleCompat.getParcelable(it, "configure_model", FragmentConfig::class.java) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is reset so that a view rebuilt after onDestroyView no longer reports destroyed.
        fragmentDestroyed = false
        viewBinding = onCreateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDestroyed = true
    }

    open fun onViewCreated() {}

    open fun initViews() {}

    open fun onResumed() {
        // The flag is set before loadData runs, so it stays set even if loadData throws.
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    open fun loadData() {}

    open fun onShown() {
        isActive = true
    }

    open fun onHidden() {
        isActive = false
    }

    open fun onSearchSubmission(keyword: String, shouldClear: Boolean) {}

    open fun getLoadingIndicator(): LoadingIndicator? = null

    fun isFragmentDestroyed() = fragmentDestroyed

    fun setFragmentDestroyed(destroyed: Boolean) {
        fragmentDestroyed = destroyed
    }

    /**
     * An empty string when there is no config or its title is null.
     */
    fun getTitle() = fragmentConfig?.title ?: ""

    /**
     * Throws if the fragment is not attached, or if the host is not a MainActivity.
     */
    fun getMainActivity() = requireActivity() as MainActivity

    /** Leaves this screen the way the toolbar's up button does. */
    fun navigateBack(activity: BaseDialogActivity<*>) {
        activity.onSupportNavigateUp()
    }

    companion object {
        /**
         * Wires a search view to the listener. Called in its default-argument form: mask bit 8
         * leaves the view iconified, as by default.
         */
        @JvmStatic
        fun setupSearchView(fragment: BaseFragment<*>, host: BaseDialogActivity<*>, searchView: SearchView,
                            @StringRes hintRes: Int, iconified: Boolean, listener: SearchListener, mask: Int, marker: Any?) {
            searchView.queryHint = host.getString(hintRes)
            // Bit 8 forces true whatever was passed: mask 8 with iconified false gives true, and
            // mask 0 with false gives false.
            searchView.setIconifiedByDefault(mask and 8 != 0 || iconified)
            searchView.setOnSearchClickListener { listener.onSearchOpened() }
            searchView.setOnCloseListener {
                listener.onSearchClosed()
                // Returning false lets SearchView carry out its own close handling after the
                // listener runs.
                false
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Focus is cleared before the listener runs. Returning true marks the submit
                    // as handled, so SearchView takes no default action.
                    searchView.clearFocus()
                    listener.onQueryTextSubmit(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Returning true marks the change as handled; each keystroke goes straight to
                    // the listener.
                    listener.onQueryTextChange(newText)
                    return true
                }
            })
        }
    }
}
