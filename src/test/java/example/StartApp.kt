package example

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start: launches the app as Android's launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(PassengerLauncherActivity::class.java, intent).setup().get()
        println("Screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (view.visibility == View.VISIBLE) println("$indent${view.javaClass.simpleName}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
