/*
 * Checks that PassengerFavouritePlacesActivity shows saved places as rounded cards, and that
 * swiping one away reports it and removes it from the list. It also checks that the empty
 * placeholder follows whether the list has items. The placeholder updates only after the main
 * looper has run, so the test idles 100 ms before each check.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.view.list.SwipeListWrapper
import app.taxi.common.client.ui.screen.places.FavouritePlacesView
import com.lanviren.core.presentation.list.model.item.ListItem
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PassengerFavouritePlacesActivityTest {

    private val activity = Robolectric.buildActivity(PassengerFavouritePlacesActivity::class.java).setup().get()

    @Test
    fun placesShowAsCardsSwipeReportsRemovedRowAndPlaceholderShowsWhileEmpty() {
        val placeholder = activity.findViewById<View>(R.id.favourite_places_empty_placeholder)
        val recycler = activity.findViewById<RecyclerView>(R.id.favourite_places_recycler)
        @Suppress("UNCHECKED_CAST")
        val list = activity.recycler.value as SwipeListWrapper<RecyclerView, FavouritePlacesView.PlaceItem, FavouritePlacesView.PlaceEntry>
        val home = item<FavouritePlacesView.PlaceItem, FavouritePlacesView.PlaceEntry> {
            (it as PassengerFavouritePlacesActivity.FavouritePlacesAdapter.FavouritePlaceHolder).firstAddressLine.setValue("Home")
        }
        val removed = mutableListOf<ListItem<*, *>>()
        // The listener must be set before the items so that the swipe later in the test is
        // reported.
        list.setSwipeListener { removed += it }
        list.setValue(listOf(home))
        // The placeholder change does not happen synchronously, so 100 ms of looper time pass
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, placeholder.visibility)

        val row = layOut(recycler).single()
        assertEquals("Home", row.findViewById<TextView>(R.id.address_cell_first_address_line).text.toString())
        val card = row.background as GradientDrawable
        // Index 7 of the eight corner radii is the bottom-left y radius, which must equal
        // card_corner_radius.
        assertEquals(activity.resources.getDimension(R.dimen.card_corner_radius), card.cornerRadii!![7])

        // The remove background must cover exactly the row's rectangle in the recycler.
        val background = swipeAway(list, row)
        assertEquals(Rect(row.left, row.top, row.right, row.bottom), background.bounds)
        assertEquals(listOf(home), removed)
        // Swiping removes the item from the list's own items as well as reporting it, so the list
        // is empty afterwards.
        assertEquals(emptyList<Any>(), list.items)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // An empty list brings the placeholder back after the looper runs.
        assertEquals(View.VISIBLE, placeholder.visibility)
    }
}
