package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

/** The SOS button of the trip screen. */
class SosButton(activity: Activity, @IdRes id: Int) : ViewWidget<View>(activity, id)
