package app.taxi.passenger.client.view

import android.view.View
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref

/** Each tap collapses the content if it is expanded, or expands it, and turns the arrow with it. */
class ExpanderClickListener(private val expanded: Ref.BooleanRef, private val content: View, private val arrow: View) : View.OnClickListener {
    override fun onClick(view: View) {
        expanded.element = !expanded.element
        content.isVisible = expanded.element
        arrow.rotation = if (expanded.element) 0f else 180f
    }
}
