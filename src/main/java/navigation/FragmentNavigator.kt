package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Opens fragments by class name into a container. Opened screens go on the FragmentManager back
 * stack under their tag, so system back pops them too.
 */
class FragmentNavigator(private val activity: FragmentActivity, private val fragmentManager: FragmentManager) {

    private var defaultContainer = 0
    private var defaults: Bundle? = null
    private var addedTag: String? = null
    private val tags = HashSet<String>()

    val backStackSize: Int
        get() = fragmentManager.backStackEntryCount

    /** The top stacked screen, else the last fragment added without the back stack. */
    val currentTag: String?
        get() = if (backStackSize > 0) fragmentManager.getBackStackEntryAt(backStackSize - 1).name else addedTag

    val currentFragment: Fragment?
        get() = currentTag?.let { fragmentManager.findFragmentByTag(it) }

    /** The fragments this navigator opened that are still there. */
    val fragments: List<Fragment>
        get() = fragmentManager.fragments.filter { it.tag in tags }

    fun setDefaultContainer(containerId: Int) {
        defaultContainer = containerId
    }

    /** Arguments every new fragment starts from; its own bundle goes on top. */
    fun setDefaults(defaults: Bundle?) {
        this.defaults = defaults
    }

    fun hasContainer() = defaultContainer != 0

    /** Pops the top screen; true while others stay stacked (the caller restores the root when none do). */
    fun canPop() = backStackSize > 0 && fragmentManager.popBackStackImmediate() && backStackSize > 0

    /** Stacks a screen over the one tagged parentTag, which is hidden until this one is popped. */
    fun openFragment(tag: String, containerId: Int, className: String, parentTag: String? = null, bundle: Bundle? = null) {
        val transaction = fragmentManager.beginTransaction()
        parentTag?.let { fragmentManager.findFragmentByTag(it) }?.let { transaction.hide(it) }
        transaction.add(containerId, create(className, bundle), tag).addToBackStack(tag).commit()
        tags.add(tag)
    }

    /** Adds a fragment without the back stack, e.g. a child page. */
    fun addFragment(tag: String, layoutId: Int = defaultContainer, className: String, args: Bundle? = null) {
        fragmentManager.beginTransaction().add(layoutId, create(className, args), tag).commit()
        addedTag = tag
        tags.add(tag)
    }

    private fun create(className: String, args: Bundle?): Fragment =
        fragmentManager.fragmentFactory.instantiate(activity.classLoader, className).apply {
            arguments = Bundle().apply {
                defaults?.let { putAll(it) }
                args?.let { putAll(it) }
            }
        }
}
