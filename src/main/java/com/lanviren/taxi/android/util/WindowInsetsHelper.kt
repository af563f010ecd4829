/*
 * Forwards content layout and top-inset calls to ActivityUtils; openUrl starts an ACTION_VIEW
 * intent for the parsed URL.
 */
package com.lanviren.taxi.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes

object WindowInsetsHelper {
    fun setContentLayout(activity: Activity, @LayoutRes layoutId: Int) = ActivityUtils.setContentLayout(activity, layoutId)

    fun doOnTopInset(activity: Activity, action: (Int) -> Unit) = ActivityUtils.setOnTopInsetListener(activity, action)

    /**
     * With no app to handle the URL, startActivity throws ActivityNotFoundException.
     */
    fun openUrl(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
