package app.taxi.common.client.view.base

import androidx.annotation.IdRes
import app.taxi.common.client.component.ClientComponent
import app.taxi.common.client.component.ClientServices
import app.taxi.core.ui.presenter.Presenter
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity

/** Base of the client screens: a passenger screen whose presenter reports to the host H. */
abstract class BaseActivity<C : ClientComponent, S : ClientServices, H : Presenter.ViewHost<*>> :
    PassengerBaseActivity<PassengerActor, PassengerChildManager, H>()

/** A client screen that a button closes. */
abstract class BaseCloseableActivity<C : ClientComponent, S : ClientServices, H : Presenter.ViewHost<*>> : BaseActivity<C, S, H>() {
    fun setCloseButton(@IdRes id: Int) = findViewById<android.view.View>(id).setOnClickListener { finish() }
}
