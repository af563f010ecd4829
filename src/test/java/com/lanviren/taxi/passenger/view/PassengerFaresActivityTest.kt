/*
 * Checks that PassengerFaresActivity's fares list builds one holder class per ItemType, fills info
 * titles, and indents nested info rows. The chevron of the expandable row must toggle its info
 * panel, and the done button must close the screen. One item is made per ItemType in declaration
 * order, with the ordinal as the view type.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.view.list.MultiTypeListWrapper
import app.taxi.common.client.ui.screen.fares.FaresView.ItemType
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerFaresActivityTest {

    private val activity = Robolectric.buildActivity(PassengerFaresActivity::class.java).setup().get()

    @Test
    fun listMakesRowsByTypeAndChevronExpandsInfoAndDoneCloses() {
        @Suppress("UNCHECKED_CAST")
        val list = activity.recycler.value as MultiTypeListWrapper<RecyclerView, *, *, ItemType>
        // Only holders that are FareInfoBaseHolder get a title, and each title is its ItemType's
        // name.
        list.setValue(ItemType.values().map { type ->
            item<Any?, ItemType>(type.ordinal) { holder ->
                if (holder is PassengerFaresActivity.FaresAdapter.FareInfoBaseHolder) holder.title.setValue(type.name)
            }
        })
        val rows = layOut(activity.findViewById(R.id.fares_recycler))
        val holders = rows.map { activity.findViewById<RecyclerView>(R.id.fares_recycler).getChildViewHolder(it) }
        // The holder classes are expected in ItemType order: header, expandable, simple info, and
        // simple info again for the nested type.
        assertEquals(
            listOf("FareHeaderHolder", "FareExpandableHolder", "FareSimpleInfoHolder", "FareSimpleInfoHolder"),
            holders.map { it.javaClass.simpleName }
        )
        // The nested info row uses the same holder class but has more start padding than the plain
        // info row.
        assertTrue(rows[2].paddingStart < rows[3].paddingStart)
        assertEquals("NESTED_INFO", rows[3].findViewById<TextView>(R.id.fares_info_view_title).text.toString())

        val info = rows[1].findViewById<View>(R.id.fares_info_container)
        val chevron = rows[1].findViewById<View>(R.id.fares_info_chevron)
        // The first click shows the info and turns the chevron to 180 degrees; the second click
        // hides the info again.
        chevron.performClick()
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(180f, chevron.rotation)
        chevron.performClick()
        assertEquals(View.GONE, info.visibility)

        activity.findViewById<View>(R.id.fares_done).performClick()
        assertTrue(activity.isFinishing)
    }
}
