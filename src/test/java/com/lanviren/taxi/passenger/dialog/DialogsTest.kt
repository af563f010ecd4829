/*
 * Robolectric tests of the message and input dialogs, run on a created launcher activity. The
 * manager supplies the activity's inflater, and the listener records each reported button in
 * order.
 */
package com.lanviren.taxi.passenger.dialog

import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.lanviren.common.app.ui.ScreenUi
import com.lanviren.taxi.android.presentation.BaseDialog
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * A created activity gives the dialogs a real window and inflater.
     */
    private val activity = Robolectric.buildActivity(PassengerLauncherActivity::class.java).create().get()
    private val manager = object : BaseDialog.Manager {
        override val layoutInflater: LayoutInflater = activity.layoutInflater
    }
    /**
     * Holds the button value from each result callback.
     */
    private val results = mutableListOf<Int>()
    private val listener = object : BaseDialog.Listener {
        override fun onDialogResult(callerId: Int, targetId: Int, button: Int) {
            results += button
        }
    }

    @Test
    fun messageDialogStacksMessagesLaysOutButtonsAndPicksAnimation() {
        // 1 and 2 are the caller and target ids. The test checks only the button value.
        val dialog = MessageDialog(activity, 1, 2, manager, listener)
        dialog.addMessage("First")
        // A null message is expected to add no row, which is why only two text views appear.
        dialog.addMessage(null)
        dialog.addMessage("Second")
        dialog.addButton("OK", ScreenUi.ButtonStyle.PRIMARY)
        dialog.addButton("Cancel", ScreenUi.ButtonStyle.DESTRUCTIVE)
        // With the enter animation off, the dialog must pick the style without one.
        dialog.animateEnter = false
        dialog.show()

        val content = dialog.contentLayout()
        assertEquals(listOf("First", "Second"), (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() })
        assertEquals(R.style.SlideDialogAnimationWithoutEnter, dialog.window!!.attributes.windowAnimations)
        // The destructive style is expected to use the secondary button layout.
        assertEquals(R.layout.dialog_button_secondary, dialog.getButtonLayout(ScreenUi.ButtonStyle.DESTRUCTIVE))
        // The second child of the content's parent is taken as the button row. Its second button,
        // Cancel, should report button 1 and dismiss the dialog.
        val buttons = (content.parent as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        (buttons.getChildAt(1) as Button).performClick()
        assertEquals(listOf(1), results)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun inputDialogBindsTextAndFocusesWithKeyboard() {
        val dialog = InputDialog(activity, manager, listener)
        // Writing the binding should set the input field's text.
        dialog.inputBinding.value = "Home"
        assertEquals("Home", dialog.inputField.text.toString())
        dialog.focusInput()
        assertTrue(dialog.inputField.hasFocus())
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, so adjust flags cannot
        // affect the check.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
            dialog.window!!.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
    }
}
