/*
 * A list widget whose item animations can be switched off. Each setValue restores or clears the
 * view's animator before the items change.
 */
package shared.platform.android.ui.widgets.lists

import android.app.Activity
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.widget.list.ListWidget
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

/** The edit stops and documents screens' name for the list widget; with item animations off, the list changes without them. */
class RecyclerListWidget<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : ListWidget<R, V, M>(activity, id, factory, layoutManager, hasFixedSize, decoration, itemAnimator, defaults) {
    @JvmField
    var itemAnimationsEnabled = true

    /**
     * Read once at construction, so switching animations back on restores the animator the view
     * had then.
     */
    private val animator = view.itemAnimator

    override fun setValue(items: List<ListItem<V, M>>) {
        // The flag is checked on every update, so a change takes effect at the next setValue.
        view.itemAnimator = if (itemAnimationsEnabled) animator else null
        super.setValue(items)
    }
}
