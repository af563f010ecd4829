package app.taxi.data

import com.lanviren.data.ItemModel

/** The model a list row shows. */
interface ListItem : ItemModel
