package app.taxi.common.client.view

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import app.taxi.android.ui.view.ClickableWrapper
import app.taxi.core.ui.value.TextValue

/** A tappable container that shows a phone number in its text. */
class NumberContainerView(activity: Activity, @IdRes id: Int) : ClickableWrapper<ViewGroup>(activity, id), TextValue {
    override fun setValue(value: CharSequence?) {
        view.children.filterIsInstance<TextView>().first().text = value
    }
}
