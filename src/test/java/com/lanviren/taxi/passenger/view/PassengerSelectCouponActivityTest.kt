/*
 * Checks that a coupon row rendered through the coupon list reference has a ripple background and
 * shows its discount text. It also checks that an overlay made visible but disabled shows both the
 * tick and the disabled foreground.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.g.c.a.y1.p.ListRef
import b.g.d.ListItemState
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerSelectCouponActivityTest {

    private val activity = Robolectric.buildActivity(PassengerSelectCouponActivity::class.java).setup().get()

    @Test
    fun couponRowsRippleAndOverlayShowsTickAndDisabledForeground() {
        @Suppress("UNCHECKED_CAST")
        val list = activity.couponList.value as ListRef<RecyclerView, Item, ListItemState>
        list.setValue(listOf(item {
            val coupon = it as PassengerSelectCouponActivity.CouponViewHolder
            coupon.discount.setValue("-10%")
            (coupon.overlay as CouponOverlay).apply { setVisible(true); setEnabled(false) }
        }))
        // single() fails unless exactly one row was laid out, matching the one item given.
        val row = layOut(activity.findViewById(R.id.select_coupon_list)).single()
        assertTrue(row.background is RippleDrawable)
        assertEquals("-10%", row.findViewById<TextView>(R.id.coupon_discount).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.coupon_tick).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.coupon_disabled_foreground).visibility)
    }
}
