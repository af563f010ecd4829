package com.lanviren.taxi.android.application

import android.app.Activity

/** Keeps the activity that the app's child screens are opened from. */
open class AndroidChildManager {
    var activity: Activity? = null
}
