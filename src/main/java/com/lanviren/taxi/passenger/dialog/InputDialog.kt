/*
 * Shows a dialog holding a single text field, exposes the field's value through a string binding,
 * and brings up the keyboard on that field when focusInput runs.
 */
package com.lanviren.taxi.passenger.dialog

import android.content.Context
import android.view.WindowManager
import com.lanviren.common.app.binding.ValueBinding
import com.lanviren.taxi.android.presentation.BaseDialog
import com.lanviren.taxi.design.customviews.TextField
import com.lanviren.taxi.passenger.widget.TextFieldBinding
import net.tirosa.passenger.R

class InputDialog(
    context: Context,
    parentDialogManager: BaseDialog.Manager,
    resultListener: BaseDialog.Listener
) : CustomDialog(context, parentDialogManager, resultListener) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this field exists
     * before the init block passes it to setContentView and to the binding.
     */
    val inputField = parentDialogManager.layoutInflater.inflate(R.layout.dialog_input, null) as TextField
    val inputBinding: ValueBinding<String>

    init {
        setContentView(inputField)
        inputBinding = TextFieldBinding(inputField)
    }

    override fun focusInput() {
        super.focusInput()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        inputField.requestFocus()
    }
}
