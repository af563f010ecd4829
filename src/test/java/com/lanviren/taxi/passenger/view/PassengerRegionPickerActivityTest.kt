/*
 * Checks, under Robolectric, that the region picker opens with the soft keyboard hidden and that
 * its list reference renders a header row and a country row. The test casts the activity's list
 * reference, feeds it two items whose bind code sets text and style on the view holder, then lays
 * the RecyclerView out and reads the rows back by id.
 */
package com.lanviren.taxi.passenger.view

import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import b.g.a.b.o0.TextStyle
import b.g.c.a.y1.p.ExtendedListRef
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerRegionPickerActivityTest {

    private val activity = Robolectric.buildActivity(PassengerRegionPickerActivity::class.java).setup().get()

    @Test
    fun keyboardStartsHiddenAndRegionsShowAsHeaderAndItemRows() {
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, so adjust flags that share
        // softInputMode don't affect the comparison.
        assertEquals(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE
        )
        @Suppress("UNCHECKED_CAST")
        val list = activity.regionList.value as ExtendedListRef<RecyclerView, HeaderView, ItemView, ViewType>
        // Each ViewType ordinal is passed as the item's view type, so rows[0] is inflated as a
        // header row and rows[1] as an item row, in list order.
        list.setValue(listOf(
            item(ViewType.HEADER.ordinal) { (it as PassengerRegionPickerActivity.HeaderViewHolder).headerText.setValue("E") },
            item(ViewType.ITEM.ordinal) {
                val region = it as PassengerRegionPickerActivity.ItemViewHolder
                region.countryName.setValue("Estonia")
                // The SECONDARY style is expected to show as the technical_1 colour on the
                // rendered name.
                region.countryName.setStyle(TextStyle.Style.SECONDARY)
            }
        ))
        val rows = layOut(activity.findViewById(R.id.region_picker_list))
        assertEquals("E", rows[0].findViewById<TextView>(R.id.region_picker_list_item_header).text.toString())
        val name = rows[1].findViewById<TextView>(R.id.region_picker_list_item_country_name)
        assertEquals("Estonia", name.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.technical_1), name.currentTextColor)
    }
}
