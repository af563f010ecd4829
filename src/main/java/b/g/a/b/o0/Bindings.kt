package b.g.a.b.o0

import app.taxi.core.ui.value.ImageValue
import com.lanviren.core.presentation.view.TextUi
import com.lanviren.core.presentation.view.VisibleUi

/** A text a row or screen shows. */
interface ViewBinding : TextUi

interface ImageBinding : ImageValue

/** A part shown over a row, such as a tick or a foreground. */
interface Overlay : VisibleUi

/** A text shown in one of the text styles of its state. */
interface TextStyle : ViewBinding {
    fun setStyle(style: Style)

    enum class Style { PRIMARY, SECONDARY, ALERT }
}
