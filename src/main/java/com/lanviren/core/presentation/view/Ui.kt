package com.lanviren.core.presentation.view

/** A view a screen shows or hides. */
interface VisibleUi {
    fun setVisible(visible: Boolean)
}

/** A view that reports taps to its listener. */
interface ClickableUi : VisibleUi {
    fun setListener(listener: Runnable?)
}

/** A view that shows a text in one of the screen's text styles. */
interface TextUi : VisibleUi {
    fun setValue(text: CharSequence?)

    fun setStyle(style: Style)

    enum class Style { PRIMARY, SECONDARY }
}

interface ButtonUi : TextUi, ClickableUi

/** A view that shows a list of items. */
interface ListUi<T> : VisibleUi {
    fun setValue(items: List<T>)
}
