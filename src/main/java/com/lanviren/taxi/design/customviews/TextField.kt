package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The app's text input field. */
class TextField(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
