package com.lanviren.platform.android.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** Shows or hides a view of the screen. */
open class VisibilityBinding<V : View>(activity: Activity, @IdRes id: Int) : ViewWidget<V>(activity, id)
