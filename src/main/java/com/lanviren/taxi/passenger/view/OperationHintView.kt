package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.lanviren.platform.android.widget.TextWidget

/** The hint line of an operations row. */
class OperationHintView(root: View, @IdRes id: Int) : TextWidget<TextView>(root, id)
