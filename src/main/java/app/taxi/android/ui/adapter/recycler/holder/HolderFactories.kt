package app.taxi.android.ui.adapter.recycler.holder

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

/** Makes rows of one kind. */
interface HolderFactory : ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun create(parent: ViewGroup, viewType: Int) = createViewHolder(parent)
}

/** Makes the row for each view type of a list with several kinds of rows. */
interface ViewTypeHolderFactory : ViewHolderFactory {
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun create(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent, viewType)
}

/** Makes the rows of a list whose rows are swiped away, and what shows behind a swiped row. */
interface SwipeHolderFactory : ViewTypeHolderFactory {
    fun getSwipeBackground(): Drawable
}
