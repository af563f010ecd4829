package com.lanviren.core.ui.screen

interface Screen {
    /** What a screen reports to. */
    interface Host<V> : com.lanviren.core.presentation.screen.Screen.Callback<V>
}
