/*
 * Declares the launcher's callback, which adds nothing to Screen.Callback's isFinished.
 */
package com.lanviren.common.app.screen.launcher

import com.lanviren.core.presentation.screen.Screen

interface LauncherView {
    interface Callback<V> : Screen.Callback<V>
}
