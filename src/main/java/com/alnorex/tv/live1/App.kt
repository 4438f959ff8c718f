package com.alnorex.tv.live1

import android.app.Application
import di.AppComponent
import di.AppComponentImpl

/** Builds the app-wide component once; the activities take it through appComponent(). */
class App : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponentImpl.factory().create(this)
    }
}
