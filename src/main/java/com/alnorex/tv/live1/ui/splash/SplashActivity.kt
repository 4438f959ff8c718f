package com.alnorex.tv.live1.ui.splash

import activity.ActivityModule
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialog.DialogManager
import app.input.UpdateAppInput
import app.viewmodel.UpdateAppViewModel
import base.BaseDialogActivity
import com.alnorex.tv.live1.R
import com.alnorex.tv.live1.ui.main.MainActivity
import com.app.data.model.UpdateModel
import javax.inject.Inject

/**
 * Start screen: refreshes the cache (and the has-package flag), then asks the update server. A
 * newer version gets the update dialog; otherwise MainActivity opens, after the welcome dialog
 * while no package is stored yet.
 */
class SplashActivity : BaseDialogActivity<ViewBinding>() {

    @Inject
    lateinit var dialogManager: DialogManager

    private lateinit var viewModel: UpdateAppViewModel

    override fun inflateBinding() = ViewBinding { ImageView(this).apply { setImageResource(R.mipmap.ic_launcher) } }

    override fun setupViews() {
        setComponent(appComponent().activitySubcomponentBuilder().activityModule(ActivityModule(this)).build())
        injector().injectSplashActivity(this)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateAppViewModel::class.java]
        viewModel.stateLiveData.observe(this) { viewModel.updateApp(UpdateAppInput("")) }
        viewModel.updateLiveData.observe(this) { onUpdateChecked(it) }
        // An error of either step (e.g. no update server) goes on to the app
        viewModel.responseLiveData.observe(this) { if (it.state == 2) openMain() }
    }

    override fun onReady() {
        viewModel.initCache()
    }

    private fun onUpdateChecked(update: UpdateModel) {
        val installed = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        when {
            update.versionCode > installed -> dialogManager.showUpdateDialog(update)
            !preferences.hasPackage() -> dialogManager.showWelcomeDialog(getString(R.string.app_name)) { openMain() }
            else -> openMain()
        }
    }

    private fun openMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
