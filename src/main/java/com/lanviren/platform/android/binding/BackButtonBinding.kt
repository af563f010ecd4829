/*
 * Reports taps on a view found by id, as any ClickBinding does.
 */
package com.lanviren.platform.android.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

class BackButtonBinding(activity: Activity, @IdRes id: Int) : ClickBinding<View>(activity, id)
