package com.lanviren.platform.android.binding

import android.app.Activity
import android.widget.TextView
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.TextWidget

/** Shows a text in a view of the screen. */
open class TextBinding<V : TextView>(activity: Activity, @IdRes id: Int) : TextWidget<V>(activity, id)
