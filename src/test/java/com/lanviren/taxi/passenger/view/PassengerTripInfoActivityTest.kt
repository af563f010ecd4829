/*
 * Checks the trip info screen. Twelve text widgets show what they are given. The cost-info list
 * lays its cells out two per row. A waypoint row shows its title and two address lines. The cost
 * expander toggles the content and arrow on each click, and the company-phone and delete buttons
 * report clicks. Each reference's value is cast to its widget type before use.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.widget.ButtonWidget
import app.taxi.android.ui.widget.TextWidget
import app.taxi.android.ui.widget.list.ListWidget
import app.taxi.data.ListItem
import app.taxi.passenger.client.presentation.screen.tripinfo.TripInfoView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerTripInfoActivityTest {

    private val activity = Robolectric.buildActivity(PassengerTripInfoActivity::class.java).setup().get()

    /**
     * Reads a descendant TextView's text as a String, for comparing rows by id.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTextsListsAndTogglesCostAndReportsClicks() {
        val texts = mapOf(
            activity.tripTitleView to R.id.trip_info_title, activity.orderStatusView to R.id.trip_info_order_status,
            activity.paymentStatusView to R.id.trip_info_payment_status, activity.costView to R.id.trip_info_cost,
            activity.serviceTypeView to R.id.trip_info_service_type, activity.timeAndDateView to R.id.trip_info_time_and_date,
            activity.durationView to R.id.trip_info_duration, activity.distanceView to R.id.trip_info_distance,
            activity.driverNameView to R.id.trip_info_driver_name, activity.driverCarModelView to R.id.trip_info_driver_car_model,
            activity.driverCarNumberView to R.id.trip_info_driver_car_number, activity.companyNameView to R.id.trip_info_company_name
        )
        // The map keys are references, so each is unwrapped to its TextWidget value before the
        // shared helper sets and checks the text.
        assertTextsShown(activity, texts.mapKeys { (widget, _) -> widget.value as TextWidget<*> })

        @Suppress("UNCHECKED_CAST")
        val costInfo = activity.costInfoList.value as ListWidget<RecyclerView, TripInfoView.CostInfoItemView, ListItem>
        // Three cells numbered 1 to 3 are fed in. Cells 1 and 2 share a top edge and cells 1 and 3
        // share a left edge, so the list must place two cells per row, with the third starting a
        // new row.
        costInfo.setValue((1..3).map { n ->
            item<TripInfoView.CostInfoItemView, ListItem> { ((it as PassengerTripInfoActivity.CostInfoViewHolder).valueView.value as TextWidget<*>).setValue("$n") }
        })
        val cells = layOut(activity.findViewById(R.id.trip_info_cost_info_list))
        assertEquals(cells[0].top, cells[1].top)
        assertEquals(cells[0].left, cells[2].left)
        assertEquals("3", text(cells[2], R.id.trip_info_cost_info_value))

        @Suppress("UNCHECKED_CAST")
        val waypoints = activity.waypointsList.value as ListWidget<RecyclerView, TripInfoView.WaypointItemView, TripInfoView.Waypoint>
        // The single bind sets all three text widgets of a waypoint holder; the row's views must
        // then read them in order.
        waypoints.setValue(listOf(item { holder ->
            holder as PassengerTripInfoActivity.WaypointViewHolder
            (holder.waypointTitleView.value as TextWidget<*>).setValue("From")
            (holder.firstLineView.value as TextWidget<*>).setValue("Main St 1")
            (holder.secondLineView.value as TextWidget<*>).setValue("Springfield")
        }))
        val waypoint = layOut(activity.findViewById(R.id.trip_info_waypoints_list)).single()
        assertEquals(listOf("From", "Main St 1", "Springfield"), listOf(
            R.id.trip_info_waypoint_title, R.id.trip_info_waypoint_address_first_line, R.id.trip_info_waypoint_address_second_line
        ).map { text(waypoint, it) })

        val content = activity.findViewById<View>(R.id.trip_info_cost_content)
        val arrow = activity.findViewById<View>(R.id.trip_info_cost_expander_arrow)
        // The first click collapses the cost block: content GONE and arrow rotated 180 degrees.
        // The second click restores VISIBLE and 0, so the screen starts expanded and flips on each
        // click.
        activity.findViewById<View>(R.id.trip_info_cost_expander).performClick()
        assertEquals(View.GONE, content.visibility)
        assertEquals(180f, arrow.rotation)
        activity.findViewById<View>(R.id.trip_info_cost_expander).performClick()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(0f, arrow.rotation)

        // The buttons are tapped in map order and must report in that order.
        assertClicksReported(activity, mapOf(
            activity.companyPhoneButton.value as ButtonWidget<*> to R.id.trip_info_company_phone,
            activity.deleteButton.value as ButtonWidget<*> to R.id.trip_info_delete_button
        ))
    }
}
