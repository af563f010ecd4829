/*
 * Wraps an EditText as a text field view. A flag raised around setText stops programmatic changes
 * from reaching the listener.
 */
package shared.platform.app.taxi.widgets

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.core.widget.doAfterTextChanged
import com.lanviren.platform.android.widget.ViewWidget
import java.util.function.Consumer
import shared.platform.core.client.views.TextFieldView

/** A text field: the listener hears each text the user types, not the texts set. */
open class TextFieldWidget(view: EditText) : ViewWidget<EditText>(view), TextFieldView {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<EditText>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<EditText>(id))

    private var listener: Consumer<String>? = null
    /**
     * True only while setValue is writing text.
     */
    private var setting = false

    init {
        // Registered once for the widget's lifetime. While no listener is set, changes are
        // dropped.
        view.doAfterTextChanged { text -> if (!setting) listener?.accept(text.toString()) }
    }

    override fun setValue(value: String) {
        setting = true
        // setText runs the text watcher synchronously, so the flag is still true when the watcher
        // checks it.
        view.setText(value)
        setting = false
    }

    /**
     * Only the view's enabled state changes. The listener stays as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    override fun setListener(listener: Consumer<String>?) {
        this.listener = listener
    }
}
