/*
 * Shows a dialog whose messages are added as text views and whose buttons use layouts chosen by
 * style. The slide window animation is picked once in onCreate from animateEnter, so that flag
 * must be set before the dialog is created.
 */
package com.lanviren.taxi.passenger.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.lanviren.common.app.ui.ScreenUi
import com.lanviren.taxi.android.presentation.BaseDialog
import net.tirosa.passenger.R

open class MessageDialog(
    context: Context,
    callerId: Int,
    targetId: Int,
    parentDialogManager: BaseDialog.Manager,
    resultListener: BaseDialog.Listener,
) : BaseDialog(context, callerId, targetId, parentDialogManager, resultListener) {

    /**
     * Read only in onCreate: true selects the full slide animation and false the variant without
     * the enter part, so changing it after creation has no effect.
     */
    var animateEnter = true

    override fun addMessage(messageText: String?) {
        // A null message adds nothing, while each non-null call appends one more wrapped text
        // view, so repeated calls stack messages in call order.
        if (messageText != null) {
            val textView = layoutInflater.inflate(R.layout.dialog_message, null) as TextView
            textView.text = messageText
            contentLayout().addView(
                textView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    @LayoutRes
    override fun getButtonLayout(model: ScreenUi.ButtonStyle): Int {
        return when (model) {
            ScreenUi.ButtonStyle.PRIMARY -> R.layout.dialog_button_primary
            ScreenUi.ButtonStyle.SECONDARY -> R.layout.dialog_button_secondary
            // DESTRUCTIVE reuses the secondary layout, so PRIMARY is the only style with its own
            // layout.
            ScreenUi.ButtonStyle.DESTRUCTIVE -> R.layout.dialog_button_secondary
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.windowAnimations = when (animateEnter) {
            true -> R.style.SlideDialogAnimationFull
            false -> R.style.SlideDialogAnimationWithoutEnter
        }
    }
}
