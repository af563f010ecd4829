/*
 * Wraps the view with the given id in the activity as a widget.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.ViewWidget

class AddCardButton(activity: Activity, @IdRes id: Int) : ViewWidget<View>(activity, id)
