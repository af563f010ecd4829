/*
 * Exposes a text field's text as a string value binding.
 */
package com.lanviren.taxi.passenger.widget

import com.lanviren.common.app.binding.ValueBinding
import com.lanviren.taxi.design.customviews.TextField

class TextFieldBinding(private val textField: TextField) : ValueBinding<String> {
    /**
     * Null text reads as an empty string.
     */
    override var value: String
        get() = textField.text?.toString().orEmpty()
        set(value) = textField.setText(value)
}
