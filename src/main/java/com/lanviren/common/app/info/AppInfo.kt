package com.lanviren.common.app.info

import android.content.Context

/** The installed app's version name, as the manifest gives it. */
class AppInfo(context: Context) {
    val version: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    companion object {
        lateinit var instance: AppInfo
    }
}
