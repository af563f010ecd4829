package app.taxi.core.ui.empty

import app.taxi.core.ui.value.TextValue
import app.taxi.core.ui.value.Value
import app.taxi.core.ui.value.Visibility

/** Values for rows that lack the view: they show nothing. */
class EmptyValue<T> : Value<T> {
    override fun setValue(value: T) {}
}

class EmptyTextValue : TextValue {
    override fun setValue(value: CharSequence?) {}
}

class EmptyVisibility : Visibility {
    override fun setVisible(visible: Boolean) {}
}
