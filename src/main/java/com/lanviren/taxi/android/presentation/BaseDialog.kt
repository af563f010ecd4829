/*
 * Builds its own view tree at construction: a vertical root holding a content column and a button
 * column, with subclasses filling content through addMessage or contentLayout and adding buttons
 * one at a time.
 */
package com.lanviren.taxi.android.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.lanviren.common.app.ui.ScreenUi

/**
 * A dialog of messages over a row of buttons. Each button is laid out by its style and, when
 * pressed, reports its index to the listener and closes the dialog.
 */
abstract class BaseDialog(
    context: Context,
    private val callerId: Int,
    private val targetId: Int,
    manager: Manager,
    private val listener: Listener
) : AppCompatDialog(context) {

    interface Manager {
        val layoutInflater: LayoutInflater
    }

    interface Listener {
        fun onDialogResult(callerId: Int, targetId: Int, button: Int)
    }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val buttons = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(content)
        root.addView(buttons)
        // Goes through super so a subclass's setContentView override, such as CustomDialog's,
        // cannot put the root into the content column.
        super.setContentView(root)
    }

    fun contentLayout(): ViewGroup = content

    abstract fun addMessage(messageText: String?)

    @LayoutRes
    abstract fun getButtonLayout(model: ScreenUi.ButtonStyle): Int

    fun addButton(text: String, style: ScreenUi.ButtonStyle) {
        // The index is taken before the button is added, so the first button reports 0 and the
        // second reports 1.
        val index = buttons.childCount
        val button = layoutInflater.inflate(getButtonLayout(style), buttons, false) as Button
        button.text = text
        button.setOnClickListener {
            listener.onDialogResult(callerId, targetId, index)
            // Each button closes the dialog after the listener has its result.
            dismiss()
        }
        buttons.addView(button)
    }

    /**
     * Only shows the dialog.
     */
    open fun focusInput() {
        show()
    }
}
