package com.lanviren.taxi.passenger.widget

import android.app.Activity
import com.lanviren.taxi.design.customviews.AnimatedPinView
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** The pickup pin over the map. */
class PinWidget(activity: Activity, @IdRes id: Int) : ViewWidget<AnimatedPinView>(activity, id)
