package app.taxi.passenger.client.view.base

import androidx.annotation.IdRes
import app.taxi.api.ui.screen.Screen
import app.taxi.passenger.client.core.PassengerContext
import app.taxi.passenger.client.core.PassengerManager
import com.lanviren.taxi.design.ViewStyling
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity

/** Base of the passenger screens: its controller H is the running session. */
abstract class ScreenActivity<C : PassengerContext, S : PassengerManager, H : Screen.Controller<*>> :
    PassengerBaseActivity<PassengerActor, PassengerChildManager, H>()

/** A screen shown as a modal page, with action buttons. */
abstract class ModalActivity<C : PassengerContext, S : PassengerManager, H : Screen.Controller<*>> : ScreenActivity<C, S, H>() {
    /** Gives the button the app's button look. */
    fun setUpActionButton(@IdRes id: Int) = ViewStyling.apply(findViewById(id))
}
