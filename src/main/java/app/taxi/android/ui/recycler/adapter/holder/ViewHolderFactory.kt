package app.taxi.android.ui.recycler.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes the rows of a list by view type. */
interface ViewHolderFactory : com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun create(parent: ViewGroup, viewType: Int) = createViewHolder(parent, viewType)
}
