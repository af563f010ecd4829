package com.lanviren.taxi.passenger.dialog

import android.content.Context
import android.view.View
import com.lanviren.taxi.android.presentation.BaseDialog

/** A dialog whose content is a view of its own, shown above its buttons. */
open class CustomDialog(context: Context, manager: BaseDialog.Manager, listener: BaseDialog.Listener) :
    MessageDialog(context, 0, 0, manager, listener) {

    override fun setContentView(view: View) {
        contentLayout().addView(view)
    }
}
