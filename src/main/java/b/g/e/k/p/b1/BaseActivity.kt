package b.g.e.k.p.b1

import androidx.annotation.IdRes
import app.taxi.api.ui.screen.Screen
import b.g.e.k.e.PassengerComponent
import com.lanviren.taxi.design.ViewStyling
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity

/** Base of the select and sign-in screens: a passenger screen with its state S and items I. */
abstract class BaseActivity<C : PassengerComponent, S, I> : PassengerBaseActivity<PassengerActor, PassengerChildManager, Screen.Controller<Any?>>()

/** A screen with action buttons. */
abstract class BaseActionActivity<C : PassengerComponent, S, I> : BaseActivity<C, S, I>() {
    /** Gives the button the app's button look. */
    fun bindAction(@IdRes id: Int) = ViewStyling.apply(findViewById(id))
}
