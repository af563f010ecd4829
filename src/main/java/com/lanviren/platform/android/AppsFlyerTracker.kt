package com.lanviren.platform.android

/** Whether AppsFlyer tracking was started in this process. */
object AppsFlyerTracker {
    var enabled = false
}
