/*
 * Paints a divider under each visible row but the last, before the rows themselves are drawn.
 */
package app.taxi.android.ui.decoration

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/** Draws the divider drawable below each row but the last. */
class DividerDecoration(context: Context, @DrawableRes dividerId: Int) : RecyclerView.ItemDecoration() {
    /**
     * Construction fails if the id yields no drawable.
     */
    private val divider = ContextCompat.getDrawable(context, dividerId)!!

    override fun onDraw(canvas: Canvas, list: RecyclerView, state: RecyclerView.State) {
        // Children are attached rows only, so the skipped one is the last on screen, not always
        // the last item.
        list.children.toList().dropLast(1).forEach { row ->
            divider.setBounds(row.left, row.bottom, row.right, row.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
