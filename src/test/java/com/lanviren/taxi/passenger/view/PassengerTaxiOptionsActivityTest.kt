/*
 * Checks the taxi options screen. Option names fed to the list widget appear in order in rows
 * split by a divider decoration. Marking an option through its holder's updater recolours the name
 * and shows the tick, and unmarking reverses both. The deselect-all and done buttons report
 * clicks. The holder is taken from the laid-out RecyclerView, so the updater acts on an attached,
 * bound row.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.decoration.DividerDecoration
import app.taxi.android.ui.widget.ButtonWidget
import app.taxi.android.ui.widget.list.ListWidget
import app.taxi.data.ListItem
import app.taxi.passenger.client.presentation.screen.taxioptions.TaxiOptionsView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerTaxiOptionsActivityTest {

    private val activity = Robolectric.buildActivity(PassengerTaxiOptionsActivity::class.java).setup().get()

    @Test
    fun optionsShowInDividedRowsMarkingRecoloursAndButtonsReportClicks() {
        @Suppress("UNCHECKED_CAST")
        val list = activity.optionsList.value as ListWidget<RecyclerView, TaxiOptionsView.OptionItemView, ListItem>
        // Each name becomes one item whose bind sets the holder's name binding, so the row order
        // follows the list order.
        list.setValue(listOf("Child seat", "Pet").map { name ->
            item<TaxiOptionsView.OptionItemView, ListItem> { (it as PassengerTaxiOptionsActivity.TaxiOptionsAdapter.OptionViewHolder).nameBinding.setValue(name) }
        })
        val recycler = activity.findViewById<RecyclerView>(R.id.taxi_options_options_list)
        val rows = layOut(recycler)
        assertEquals(listOf("Child seat", "Pet"), rows.map { it.findViewById<TextView>(R.id.taxi_option_name).text.toString() })
        // Index 0 requires the divider to be the list's first item decoration.
        assertTrue(recycler.getItemDecorationAt(0) is DividerDecoration)

        // The holder comes from the laid-out row, so optionUpdater changes the very views checked
        // below.
        val holder = recycler.getChildViewHolder(rows[0]) as PassengerTaxiOptionsActivity.TaxiOptionsAdapter.OptionViewHolder
        // Visible marks the option: accent_positive name colour and a visible tick. Hiding reverts
        // to technical_1 and INVISIBLE rather than GONE, so the tick keeps its space in the row.
        holder.optionUpdater.setVisible(true)
        assertEquals(ContextCompat.getColor(activity, R.color.accent_positive), holder.nameText.currentTextColor)
        assertEquals(View.VISIBLE, holder.tickImage.visibility)
        holder.optionUpdater.setVisible(false)
        assertEquals(ContextCompat.getColor(activity, R.color.technical_1), holder.nameText.currentTextColor)
        assertEquals(View.INVISIBLE, holder.tickImage.visibility)

        assertClicksReported(activity, mapOf(
            activity.deselectAllButton.value as ButtonWidget<*> to R.id.taxi_options_deselect_all,
            activity.doneButton.value as ButtonWidget<*> to R.id.taxi_options_done
        ))
    }
}
