package base

import ads.BaseAd
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.storage.AppSharedPrefStorage
import app.util.ScreenUtils
import com.alnorex.tv.live1.App
import com.alnorex.tv.live1.R
import com.app.domain.entity.AppResult
import di.ActivitySubcomponent
import di.AppComponent
import navigation.FragmentNavigator

/**
 * Base of the app's activities. onCreate inflates the binding, then runs setupViews (where a
 * subclass injects itself), setupViewModel, onSetup and onReady in that order.
 */
abstract class BaseDialogActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set
    private lateinit var component: ActivitySubcomponent
    lateinit var preferences: AppSharedPrefStorage
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var fragmentNavigator: FragmentNavigator? = null

    /** A view over the screen that may take back presses first. */
    interface Overlay {
        fun consumesBack(): Boolean
    }

    abstract fun inflateBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        setupViews()
        setupViewModel()
        onSetup()
        onReady()
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    open fun setupViews() {}

    open fun setupViewModel() {}

    open fun onSetup() {}

    open fun onReady() {}

    open fun releaseResources() {}

    fun appComponent(): AppComponent = (application as App).appComponent

    fun setComponent(component: ActivitySubcomponent) {
        this.component = component
    }

    fun injector() = component

    fun navigator() = fragmentNavigator

    fun setNavigator(navigator: FragmentNavigator?) {
        fragmentNavigator = navigator
    }

    fun defaultContainer() = R.id.layout_container

    open fun overlay(): Overlay? = null

    /** The ad controller, kept by the ad-showing subclass. */
    open val ad: BaseAd?
        get() = null

    fun getScreenWidth() = ScreenUtils.instance.getScreenDimensions(this)?.get(0) ?: resources.displayMetrics.widthPixels

    /** An online result with data goes to onSuccess with its first item, anything else to onError. */
    fun <T> handleResult(result: AppResult<T>?, onSuccess: (T) -> Unit, onError: (String?) -> Unit) {
        val model = result?.firstModel()
        if (result != null && result.isResultOnlineOk() && model != null) onSuccess(model) else onError(result?.msg)
    }

    fun showMessageDialog(@StringRes res: Int = 0, message: String? = null) {
        AlertDialog.Builder(this)
                .setMessage(message ?: getString(res))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    fun showMessage(@StringRes res: Int) = showMessage(res, null, false)

    fun showMessage(message: String) = showMessage(0, message, false)

    fun showMessage(@StringRes res: Int, message: String?, isLong: Boolean) {
        Toast.makeText(this, message ?: getString(res), if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    // A toast too, so it outlives an activity that finishes right after it
    fun showAlert(@StringRes res: Int?, message: String?, isLong: Boolean) = showMessage(res ?: 0, message, isLong)

    companion object {
        // The default-argument forms Java callers use: each set mask bit takes that argument's default
        @JvmStatic
        @JvmName("showMessage\$default")
        fun showMessageDefault(activity: BaseDialogActivity<*>, res: Int, message: String?, isLong: Boolean, mask: Int, marker: Any?) =
                activity.showMessage(if (mask and 1 != 0) 0 else res, if (mask and 2 != 0) null else message, mask and 4 == 0 && isLong)

        @JvmStatic
        @JvmName("showAlert\$default")
        fun showAlertDefault(activity: BaseDialogActivity<*>, res: Int?, message: String?, isLong: Boolean, mask: Int, marker: Any?) =
                activity.showAlert(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else message, mask and 4 == 0 && isLong)
    }
}
