package com.lanviren.taxi.passenger.widget

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** The button that opens the order's details. */
class DetailsButtonWidget(activity: Activity, @IdRes id: Int) : ViewWidget<View>(activity, id)
