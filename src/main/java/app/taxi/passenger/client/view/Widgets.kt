/*
 * Names one text widget for each trip info field and one plain widget for the cost breakdown
 * block. Each looks up its view by id in the activity and adds nothing to TextWidget or
 * ViewWidget.
 */
package app.taxi.passenger.client.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.taxi.android.ui.widget.TextWidget
import app.taxi.android.ui.widget.ViewWidget

/** The trip info texts, each shown as given. */
class CostWidget(activity: Activity, @IdRes id: Int) : TextWidget<TextView>(activity, id)

/**
 * Behaves exactly as CostWidget does; only the type differs.
 */
class DistanceWidget(activity: Activity, @IdRes id: Int) : TextWidget<TextView>(activity, id)

class DurationWidget(activity: Activity, @IdRes id: Int) : TextWidget<TextView>(activity, id)

class ServiceTypeWidget(activity: Activity, @IdRes id: Int) : TextWidget<TextView>(activity, id)

class TimeAndDateWidget(activity: Activity, @IdRes id: Int) : TextWidget<TextView>(activity, id)

/** The block that holds the cost breakdown. */
class CostListWidget(activity: Activity, @IdRes id: Int) : ViewWidget<View>(activity, id)
