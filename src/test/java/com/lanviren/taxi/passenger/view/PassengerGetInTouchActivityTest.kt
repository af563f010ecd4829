/*
 * Checks that PassengerGetInTouchActivity shows its title and message, fills its contacts list
 * with one text row per contact, and fills its socials list with an image and a name per social.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.view.TextViewWrapper
import app.taxi.android.ui.view.list.ListWrapper
import app.taxi.common.client.ui.screen.contact.GetInTouchView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerGetInTouchActivityTest {

    private val activity = Robolectric.buildActivity(PassengerGetInTouchActivity::class.java).setup().get()

    @Test
    fun showsTitleMessageContactsAndSocials() {
        (activity.title.value as TextViewWrapper<*>).setValue("Get in touch")
        (activity.message.value as TextViewWrapper<*>).setValue("We answer at once")
        assertEquals("Get in touch", activity.findViewById<TextView>(R.id.get_in_touch_title).text.toString())
        assertEquals("We answer at once", activity.findViewById<TextView>(R.id.get_in_touch_message).text.toString())

        @Suppress("UNCHECKED_CAST")
        val contacts = activity.itemsList.value as ListWrapper<GetInTouchView.ContactItem>
        // Each contact item binds its holder's text. Items are given in order, so rows are
        // expected in the same order.
        contacts.setValue(listOf("Call us", "Write to us").map { text ->
            item<GetInTouchView.ContactItem, Any?> { (it as PassengerGetInTouchActivity.GetInTouchItemsAdapter.GetInTouchItemHolder).itemText.setValue(text) }
        })
        val rows = layOut(activity.findViewById<RecyclerView>(R.id.get_in_touch_items_list))
        // Each contact row is itself a TextView; a row wrapped in another view makes this cast
        // fail.
        assertEquals(listOf("Call us", "Write to us"), rows.map { (it as TextView).text.toString() })

        // assertSame checks that the row shows this exact drawable instance.
        val icon = ColorDrawable()
        @Suppress("UNCHECKED_CAST")
        val socials = activity.socialsList.value as ListWrapper<GetInTouchView.SocialItem>
        socials.setValue(listOf(item { holder ->
            holder as PassengerGetInTouchActivity.GetInTouchSocialsAdapter.GetInTouchSocialHolder
            holder.image.setValue(icon)
            holder.name.setValue("Chat")
        }))
        val social = layOut(activity.findViewById<RecyclerView>(R.id.get_in_touch_socials_list)).single()
        assertSame(icon, social.findViewById<ImageView>(R.id.get_in_touch_social_image).drawable)
        assertEquals("Chat", social.findViewById<TextView>(R.id.get_in_touch_social_name).text.toString())
    }
}
