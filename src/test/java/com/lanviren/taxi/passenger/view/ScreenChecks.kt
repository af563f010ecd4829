package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.widget.list.ListWidget
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.core.presentation.view.TextUi
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps each view and checks that its widget's listener hears the tap, in order. */
fun assertClicksReported(activity: Activity, buttons: Map<ClickableUi, Int>) {
    val clicked = mutableListOf<Int>()
    buttons.forEach { (button, id) -> button.setListener { clicked += id } }
    buttons.values.forEach { activity.findViewById<View>(it).performClick() }
    assertEquals(buttons.values.toList(), clicked)
}

/** Gives each text widget a text and checks that its view shows it. */
fun assertTextsShown(activity: Activity, texts: Map<TextUi, Int>) = texts.forEach { (text, id) ->
    text.setValue("text $id")
    assertEquals("text $id", activity.findViewById<TextView>(id).text.toString())
}

/** Lets the drawer's slide run to its end, as drawn frames would, and tells whether it is open. */
fun isDrawerOpenAfterSlide(drawer: View): Boolean {
    val layout = drawer.parent as DrawerLayout
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    layout.computeScroll()
    shadowOf(Looper.getMainLooper()).idle()
    return layout.isDrawerOpen(drawer)
}

/** A list item that binds its row with the given code, shown in the given kind of row. */
fun <V, M> item(viewType: Int = 0, bind: (V) -> Unit): ListItem<V, M> = object : ListItem<V, M> {
    override fun bind(view: V) = bind(view)

    override fun viewType() = viewType
}

/** Lays the list out 1000 pixels wide and returns its rows. */
fun layOut(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
    list.layout(0, 0, 1000, list.measuredHeight)
    return (0 until list.childCount).map(list::getChildAt)
}

/** Swipes the row away as ItemTouchHelper does, drawn once mid-swipe, and returns the list's swipe background. */
fun swipeAway(list: ListWidget<*, *, *>, row: View): Drawable {
    val recycler = list.view
    val helper = (0 until recycler.itemDecorationCount).map(recycler::getItemDecorationAt).single { it is ItemTouchHelper }
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val holder = recycler.getChildViewHolder(row)
    callback.onChildDraw(Canvas(), recycler, holder, 300f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
    callback.onSwiped(holder, ItemTouchHelper.END)
    return ListWidget::class.java.getDeclaredField("background").apply { isAccessible = true }.get(list) as Drawable
}
