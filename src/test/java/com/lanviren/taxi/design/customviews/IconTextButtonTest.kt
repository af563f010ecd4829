/*
 * A Robolectric test that builds an IconTextButton from attributes. It checks the enabled state,
 * label text and colour, and the icon drawable. It also checks that the spacer shows only while
 * both the icon and the text are present.
 */
package com.lanviren.taxi.design.customviews

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconTextButtonTest {

    @Test
    fun showsAttributesAndSpacerOnlyWithTextAndIcon() {
        // The button starts disabled so the disabled text colour can be checked before it is
        // enabled.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.enabled, "false")
            .addAttribute(R.attr.buttonText, "Call")
            .addAttribute(R.attr.buttonVectorIcon, "@drawable/button_background")
            .build()
        val context = RuntimeEnvironment.getApplication()
        val button = IconTextButton(context, attrs)
        val image = button.findViewById<ImageView>(R.id.icon_text_button_image)
        val space = button.findViewById<View>(R.id.icon_text_button_space)
        val label = button.findViewById<TextView>(R.id.icon_text_button_text)
        assertFalse(button.isEnabled)
        assertEquals("Call", label.text.toString())
        assertEquals(context.getColor(R.color.button_content_disabled), label.currentTextColor)
        button.isEnabled = true
        assertEquals(Color.WHITE, label.currentTextColor)
        assertNotNull(image.drawable)
        assertEquals(View.VISIBLE, space.visibility)

        // Passing -1 leaves no icon: the drawable is cleared and the spacer is gone.
        button.setIconImage(-1)
        assertNull(image.drawable)
        assertEquals(View.GONE, space.visibility)
        button.setIconImage(R.drawable.button_background)
        // With the icon restored but the text empty, the spacer is still gone.
        button.setText("")
        assertEquals(View.GONE, space.visibility)
    }
}
