package app.taxi.api.ui.widget

import com.lanviren.core.presentation.view.TextUi
import com.lanviren.core.presentation.view.VisibleUi

/** A text a screen shows. */
interface Label : TextUi

/** A control a screen shows, hides, enables and disables. */
interface Control : VisibleUi {
    fun setEnabled(enabled: Boolean)
}
