package com.lanviren.platform.android.startup

import android.content.Context
import android.preference.PreferenceManager

/** Start-up work kept off the main thread: loads the app's preferences from disk. */
class StartupTask(private val context: Context) : Runnable {
    override fun run() {
        PreferenceManager.getDefaultSharedPreferences(context).all
    }
}
