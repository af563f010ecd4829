/*
 * Hides the soft keyboard for an activity's window.
 */
package shared.platform.app.services.keyboard

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

object KeyboardHelper {
    /** Hides the soft keyboard of the activity's window. */
    @JvmStatic
    fun hide(activity: Activity) {
        // Uses the decor view's token when no view has focus.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        // Does nothing if the input method service is unavailable.
        activity.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(token, 0)
    }
}
