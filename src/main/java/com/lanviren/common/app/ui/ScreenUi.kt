/*
 * Holds three button styles and a callback type that adds nothing to Screen.Callback.
 */
package com.lanviren.common.app.ui

import com.lanviren.core.presentation.screen.Screen

interface ScreenUi {
    enum class ButtonStyle { PRIMARY, SECONDARY, DESTRUCTIVE }

    interface Callback<V> : Screen.Callback<V>
}
