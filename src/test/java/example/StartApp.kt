/*
 * Runs the app from its launcher activity, using the same main launcher intent Android would send.
 * Each screen reached is printed as an indented tree of its visible views. Every activity that the
 * current one starts is built and printed next, until a screen starts nothing.
 */
package example

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start: launches the app as Android's launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(PassengerLauncherActivity::class.java, intent).setup().get()
        show(activity)
        // Each screen the app opens next is started as Android would start it.
        while (true) {
            // nextStartedActivity takes the next recorded intent off the queue, so each is
            // followed once; the loop ends when the current screen has started nothing.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The class is resolved by name from the intent's component; an intent without an
            // explicit component fails on the !! here.
            val screen = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(screen, next).setup().get()
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // Only TextViews, and subclasses such as buttons and edit fields, get their text appended
        // in quotes.
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Views that are not visible are left out of the output, but their children are still
        // visited, so a visible child under a hidden parent is still printed.
        if (view.visibility == View.VISIBLE) println("$indent${view.javaClass.simpleName}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
