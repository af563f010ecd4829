package b.g.c.a.x1.c.k

/** Makes the rows of a list by view type. */
interface ViewHolderFactory : app.taxi.android.ui.recycler.adapter.holder.ViewHolderFactory
