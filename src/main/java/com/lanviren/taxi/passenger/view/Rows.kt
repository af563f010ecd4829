package com.lanviren.taxi.passenger.view

import android.view.View
import b.g.a.b.o0.Overlay
import b.f.d.y.f0.ViewUtils
import app.taxi.api.ui.widget.Control

/** The rows of the select address, coupon, payment and region lists. */
interface Hint

interface Item

interface CardItem

interface HeaderView

interface ItemView

/** The region list's rows: the view type is the ordinal. */
enum class ViewType { ITEM, HEADER }

/** Shows a coupon row's tick, visible for the coupon chosen, and its disabled foreground, shown while it is disabled. */
class CouponOverlay(private val row: View, private val holder: PassengerSelectCouponActivity.CouponViewHolder) : Overlay, Control {
    override fun setVisible(visible: Boolean) = ViewUtils.setVisible(holder.tick, visible)

    override fun setEnabled(enabled: Boolean) {
        row.isEnabled = enabled
        ViewUtils.setVisible(holder.disabledForeground, !enabled)
    }
}

/** Shows a card row as selected: the row takes the selected state and the tick shows. */
class CardSelectionState(private val row: View, private val holder: PassengerSelectPaymentActivity.CardViewHolder) : Overlay {
    override fun setVisible(visible: Boolean) {
        row.isSelected = visible
        ViewUtils.setVisible(holder.selectedTick, visible)
    }
}
