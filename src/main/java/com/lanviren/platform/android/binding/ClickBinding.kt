package com.lanviren.platform.android.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** Reports taps on a view of the screen. */
open class ClickBinding<V : View>(activity: Activity, @IdRes id: Int) : ViewWidget<V>(activity, id)
