/*
 * Checks how a card row renders an expired, selected card that needs resubmitting, and that the
 * add-card and done buttons report clicks. The card holder's bindings are set in the item's bind
 * code. The laid-out row's text colour and visibilities are then read back by id.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import b.g.a.b.o0.TextStyle
import b.g.c.a.y1.ActivityViewRef
import b.g.c.a.y1.p.ListRef
import b.g.e.k.n.d.q0.PaymentListState
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerSelectPaymentActivityTest {

    private val activity = Robolectric.buildActivity(PassengerSelectPaymentActivity::class.java).setup().get()

    @Test
    fun expiredSelectedCardShowsStyleTickAndResubmitAndButtonsReportClicks() {
        @Suppress("UNCHECKED_CAST")
        val list = activity.paymentsList.value as ListRef<RecyclerView, CardItem, PaymentListState>
        list.setValue(listOf(item {
            val card = it as PassengerSelectPaymentActivity.CardViewHolder
            card.expiration.setValue("01/20")
            // The ALERT style is expected to show as the error colour on the expiration date.
            card.expiration.setStyle(TextStyle.Style.ALERT)
            card.selection.setVisible(true)
            card.resubmit.setVisible(true)
        }))
        val row = layOut(activity.findViewById(R.id.select_payment_payments)).single()
        val expiration = row.findViewById<TextView>(R.id.card_expiration_date)
        assertEquals(ContextCompat.getColor(activity, R.color.error), expiration.currentTextColor)
        // The non-active foreground is never set directly here, yet it must be visible alongside
        // the tick and the resubmit marker.
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.card_tick_selected, R.id.card_resubmit, R.id.card_non_active_foreground).map { row.findViewById<View>(it).visibility }
        )
        // Entries are tapped in map order and must report in that same order.
        assertClicksReported(activity, mapOf(
            activity.addCardButton.value as ActivityViewRef<*> to R.id.select_payment_add_card,
            activity.doneButton.value as ActivityViewRef<*> to R.id.select_payment_done
        ))
    }
}
