package com.lanviren.taxi.passenger.widget

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** The card with the order's pickup, time and details. */
class InfoCardWidget(activity: Activity, @IdRes id: Int) : ViewWidget<View>(activity, id)
