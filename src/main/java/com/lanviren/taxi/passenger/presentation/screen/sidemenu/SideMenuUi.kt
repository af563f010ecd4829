/*
 * Declares a side menu that a screen can ask to open.
 */
package com.lanviren.taxi.passenger.presentation.screen.sidemenu

interface SideMenuUi {
    fun open()
}
