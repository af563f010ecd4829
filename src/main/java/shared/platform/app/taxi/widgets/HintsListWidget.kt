/*
 * Appends one fixed select-on-map item to every list the widget shows. The row factory inflates
 * that item by its view type, SELECT_ON_MAP, and the item's bind wires up whatever listener is
 * current. Changing the listener re-sets the list so the row is bound again.
 */
package shared.platform.app.taxi.widgets

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.widget.list.ListWidget
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.platform.android.util.ActionClickListener
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

/**
 * A list of address hints that ends in a select-on-map row. The factory gives both rows' layouts,
 * the hint rows' holders and the select-on-map text, whose taps reach the listener set.
 */
open class HintsListWidget<V, M>(activity: Activity, @IdRes id: Int, factory: ItemFactory) :
    ListWidget<RecyclerView, V, M>(activity, id, RowFactory(factory), null, false, null, null, 1 shl 6) {
    private var selectOnMapListener: Runnable? = null

    /**
     * A single shared instance, so it can be found in the current items by equality and removed.
     */
    private val selectOnMap = object : ListItem<V, M> {
        // The listener is read at bind time, and a null listener clears the click listener.
        override fun bind(view: V) = factory.selectOnMapView((view as RecyclerView.ViewHolder).itemView)
            .setOnClickListener(selectOnMapListener?.let(::ActionClickListener))

        override fun viewType() = SELECT_ON_MAP
    }

    init {
        // Shows the select-on-map row even before any hints arrive.
        setValue(emptyList())
    }

    /**
     * For example, two hints become three items, with select-on-map last.
     */
    override fun setValue(items: List<ListItem<V, M>>) = super.setValue(items + selectOnMap)

    fun setSelectOnMapListener(listener: Runnable?) {
        selectOnMapListener = listener
        // The row is removed first because setValue appends it again. Otherwise it would appear
        // twice. The re-set rebinds it with the new listener.
        setValue(items - selectOnMap)
    }

    interface ItemFactory {
        @LayoutRes
        fun selectOnMapLayout(): Int

        @LayoutRes
        fun hintLayout(): Int

        fun createViewHolder(view: View): RecyclerView.ViewHolder

        fun selectOnMapView(view: View): TextView
    }

    private class RowFactory(private val factory: ItemFactory) : ViewHolderFactory {
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Every view type except SELECT_ON_MAP gets a hint row from the factory.
            if (viewType != SELECT_ON_MAP) return factory.createViewHolder(inflater.inflate(factory.hintLayout(), parent, false))
            // A bare holder is enough, since the item's bind works on itemView directly.
            return object : RecyclerView.ViewHolder(inflater.inflate(factory.selectOnMapLayout(), parent, false)) {}
        }
    }

    companion object {
        const val SELECT_ON_MAP = 1
    }
}
