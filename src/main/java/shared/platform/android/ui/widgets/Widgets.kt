package shared.platform.android.ui.widgets

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import app.taxi.android.ui.widget.TextWidget
import com.lanviren.platform.android.widget.ViewWidget
import shared.platform.core.client.screen.media.ImageSource
import shared.platform.core.client.views.ImageDisplay
import shared.platform.core.client.views.TextLabel

/** The edit and documents screens' names for the screen widgets. */
class ButtonWidget<V : TextView>(activity: Activity, @IdRes id: Int) : com.lanviren.platform.android.widget.ButtonWidget<V>(activity, id)

class TextViewWidget<V : TextView>(view: V) : TextWidget<V>(view), TextLabel {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

/** Shows the image of its source, none for null. */
class ImageWidget<V : ImageView>(view: V) : ViewWidget<V>(view), ImageDisplay {
    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))

    // setImageURI(null) would keep a drawable that the layout's android:src set
    override fun setValue(value: ImageSource?) = if (value == null) view.setImageDrawable(null) else view.setImageURI(value.uri)
}
