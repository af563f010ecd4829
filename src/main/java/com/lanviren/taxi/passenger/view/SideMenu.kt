/*
 * Opens the drawer view found in the activity by id, through the DrawerLayout that holds it.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lanviren.taxi.passenger.presentation.screen.sidemenu.SideMenuUi
import net.tirosa.passenger.R

/** The side menu: the side_menu_drawer of the screen's DrawerLayout. */
class SideMenu(activity: Activity) : SideMenuUi {
    private val drawer = activity.findViewById<View>(R.id.side_menu_drawer)

    /**
     * The cast requires the drawer's direct parent to be a DrawerLayout.
     */
    override fun open() = (drawer.parent as DrawerLayout).openDrawer(drawer)
}
