package com.lanviren.platform.android.util

import android.view.View

/** Runs its action on each tap. */
class ActionClickListener(private val action: Runnable) : View.OnClickListener {
    override fun onClick(view: View) = action.run()
}
