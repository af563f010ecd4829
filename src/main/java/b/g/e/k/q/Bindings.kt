/*
 * Gives the select address, sign-in and region screens their widget types: a text field, a
 * progress bar shown or hidden, and a hints list. The hints list's Spec adapts the screens'
 * methods to the names that ItemFactory expects.
 */
package b.g.e.k.q

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import com.lanviren.platform.android.binding.VisibilityBinding
import shared.platform.app.taxi.widgets.HintsListWidget
import shared.platform.app.taxi.widgets.TextFieldWidget

/** The select address, sign-in and region screens' names for the screen widgets. */
class TextFieldBinding(activity: Activity, @IdRes id: Int) : TextFieldWidget(activity, id)

class ProgressBinding(activity: Activity, @IdRes id: Int) : VisibilityBinding<ProgressBar>(activity, id)

class ListBinding<V, M>(activity: Activity, @IdRes id: Int, spec: Spec) : HintsListWidget<V, M>(activity, id, spec) {
    /**
     * A screen implements the four abstract methods, and the four overrides forward each
     * ItemFactory call to one of them, one to one.
     */
    interface Spec : ItemFactory {
        fun selectOnMapLayoutRes(): Int

        fun hintLayoutRes(): Int

        fun createHintViewHolder(item: View): androidx.recyclerview.widget.RecyclerView.ViewHolder

        fun findSelectOnMapText(item: View): TextView

        override fun selectOnMapLayout() = selectOnMapLayoutRes()

        override fun hintLayout() = hintLayoutRes()

        override fun createViewHolder(view: View) = createHintViewHolder(view)

        override fun selectOnMapView(view: View) = findSelectOnMapText(view)
    }
}
