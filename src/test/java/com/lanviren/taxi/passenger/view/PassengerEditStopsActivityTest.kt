/*
 * Checks that PassengerEditStopsActivity's stops list draws each stop as a card with rounded
 * corners. Swiping a row away must show the remove background and report the swiped item to the
 * swipe listener. The add-stop and done buttons must each report clicks.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ClickableUi
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.platform.android.ui.widgets.ButtonWidget
import shared.platform.android.ui.widgets.lists.RecyclerListWidget
import shared.platform.app.taxi.logic.passenger.editstops.EditStopsView
import shared.platform.data.StopViewType

@RunWith(RobolectricTestRunner::class)
class PassengerEditStopsActivityTest {

    private val activity = Robolectric.buildActivity(PassengerEditStopsActivity::class.java).setup().get()

    @Test
    fun stopsShowAsCardsSwipeReportsRemovedStopAndButtonsReportClicks() {
        @Suppress("UNCHECKED_CAST")
        val list = activity.stopsList.value as RecyclerListWidget<RecyclerView, EditStopsView.StopItem, StopViewType>
        // The item's lambda gets the row's holder when the row is bound and fills its first
        // address line; the holder must be SavedPlaceViewHolder, or the cast fails.
        val stop = item<EditStopsView.StopItem, StopViewType> {
            (it as PassengerEditStopsActivity.SavedPlaceItemFactory.SavedPlaceViewHolder).firstAddressLine.setValue("Stop 1")
        }
        val removed = mutableListOf<ListItem<*, *>>()
        // The listener must be set before the items so that the swipe later in the test is
        // reported.
        list.setSwipeListener { removed += it }
        list.setValue(listOf(stop))
        val row = layOut(list.view).single()
        assertEquals("Stop 1", row.findViewById<TextView>(R.id.address_cell_first_address_line).text.toString())
        // GradientDrawable keeps eight radii as x,y pairs for the top-left, top-right,
        // bottom-right and bottom-left corners. Index 7 is the bottom-left y radius, which must
        // equal card_corner_radius.
        assertEquals(activity.resources.getDimension(R.dimen.card_corner_radius), (row.background as GradientDrawable).cornerRadii!![7])

        // The drawable drawn behind the swiped row is inflated from
        // edit_stops_item_remove_background.
        assertEquals(R.drawable.edit_stops_item_remove_background, shadowOf(swipeAway(list, row)).createdFromResId)
        // The swipe reports the same item that was set, compared by equality.
        assertEquals(listOf(stop), removed)
        assertClicksReported(activity, mapOf<ClickableUi, Int>(
            activity.addStopButton.value as ButtonWidget<*> to R.id.edit_stops_add_stop,
            activity.doneButton.value as ButtonWidget<*> to R.id.edit_stops_done
        ))
    }
}
