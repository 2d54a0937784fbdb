package com.dalnonia.base.component

import android.app.Application

/**
 * Application base: subclasses set up their own singletons first, then onCreate hands over to
 * initAfterCreate.
 */
abstract class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs after the framework's own setup in super.onCreate.
        initAfterCreate()
    }

    abstract fun initAfterCreate()
}
