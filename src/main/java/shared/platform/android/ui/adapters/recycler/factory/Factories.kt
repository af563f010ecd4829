package shared.platform.android.ui.adapters.recycler.factory

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory

/** Makes the rows of a list by view type. */
interface ViewHolderFactory : app.taxi.android.ui.recycler.adapter.holder.ViewHolderFactory

/** Makes the rows of a list whose rows are swiped away, and what shows behind a row being removed. */
interface RemovableViewHolderFactory : SwipeHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun removeBackground(): Drawable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(parent, viewType)

    override fun getSwipeBackground() = removeBackground()
}
