package shared.platform.core.client.views

import app.taxi.api.ui.widget.Control
import app.taxi.api.ui.widget.Label
import app.taxi.core.ui.value.Value
import java.util.function.Consumer
import shared.platform.core.client.screen.media.ImageSource

/** A control that shows a value of type T; its listener hears the values the user gives. */
interface ValueView<T> : Control, Value<T> {
    fun setListener(listener: Consumer<T>?)
}

/** A text field: its value is the text typed. */
interface TextFieldView : ValueView<String>

interface TextLabel : Label

interface ImageDisplay : Value<ImageSource?>
