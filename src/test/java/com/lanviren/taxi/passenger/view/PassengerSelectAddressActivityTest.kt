/*
 * Checks the address screen's two bindings. Text typed into the address field reaches the field
 * binding's listener. The hints list renders the given hints followed by one extra select-on-map
 * row, and clicks on that row are reported.
 */
package com.lanviren.taxi.passenger.view

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.g.d.ListItemState
import b.g.e.k.q.ListBinding
import b.g.e.k.q.TextFieldBinding
import java.util.function.Consumer
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerSelectAddressActivityTest {

    private val activity = Robolectric.buildActivity(PassengerSelectAddressActivity::class.java).setup().get()

    @Test
    fun typedAddressReachesListenerAndHintsEndInSelectOnMapRow() {
        val edit = activity.addressEdit.value as TextFieldBinding
        val typed = mutableListOf<String>()
        edit.setListener(Consumer { typed += it })
        // The expected list below holds only the later typed text, so this programmatic setValue
        // must not reach the listener; only the EditText change counts.
        edit.setValue("Main")
        activity.findViewById<EditText>(R.id.select_address_edit).setText("Main St")
        assertEquals(listOf("Main St"), typed)

        @Suppress("UNCHECKED_CAST")
        val hints = activity.hintsList.value as ListBinding<Hint, ListItemState>
        var selectOnMap = 0
        hints.setSelectOnMapListener { selectOnMap++ }
        hints.setValue(listOf(item { (it as PassengerSelectAddressActivity.AddressHintViewHolder).firstAddressLine.setValue("Main St 1") }))
        val rows = layOut(activity.findViewById<RecyclerView>(R.id.select_address_hints_list))
        assertEquals("Main St 1", rows[0].findViewById<TextView>(R.id.address_cell_first_address_line).text.toString())
        rows[1].findViewById<TextView>(R.id.select_address_select_on_map).performClick()
        // One hint yields two rows, the hint plus the select-on-map row, and the single click
        // counts exactly once.
        assertEquals(2 to 1, rows.size to selectOnMap)
    }
}
