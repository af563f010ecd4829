package shared.platform.app.taxi.view.base

import androidx.annotation.IdRes
import com.lanviren.taxi.design.ViewStyling
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity
import shared.platform.app.taxi.context.AppContext
import shared.platform.app.taxi.context.AppSession
import shared.platform.core.client.screen.Mvp

/** Base of the edit and documents screens: a passenger screen whose presenter H is the running session. */
abstract class BaseActivity<C : AppContext, S : AppSession, H : Mvp.Presenter<*>> :
    PassengerBaseActivity<PassengerActor, PassengerChildManager, H>()

/** A screen with action buttons. */
abstract class BaseActionActivity<C : AppContext, S : AppSession, H : Mvp.Presenter<*>> : BaseActivity<C, S, H>() {
    /** Gives the button the app's button look. */
    fun setupAction(@IdRes id: Int) = ViewStyling.apply(findViewById(id))
}
