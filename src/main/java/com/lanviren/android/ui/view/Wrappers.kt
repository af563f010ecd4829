/*
 * Aliases the platform view, text and button widgets and the image wrapper under the trip screen's
 * names. Each alias is the same class under another name.
 */
package com.lanviren.android.ui.view

import app.taxi.android.ui.view.ImageViewWrapper
import com.lanviren.platform.android.widget.ButtonWidget
import com.lanviren.platform.android.widget.TextWidget
import com.lanviren.platform.android.widget.ViewWidget

/** The trip screen's names for the screen widgets. */
typealias ViewWrapper<V> = ViewWidget<V>

typealias ImageWrapper<V> = ImageViewWrapper<V>

typealias TextWrapper<V> = TextWidget<V>

typealias ButtonWrapper<V> = ButtonWidget<V>
