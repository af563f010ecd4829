package b.g.c.a.y1

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.widget.TextViewCompat
import app.taxi.android.ui.view.ImageViewWrapper
import app.taxi.core.ui.value.Value
import b.g.a.b.o0.ImageBinding
import b.g.a.b.o0.Overlay
import b.g.a.b.o0.TextStyle
import b.g.a.b.o0.ViewBinding
import com.lanviren.platform.android.widget.TextWidget
import com.lanviren.platform.android.widget.ViewWidget

/** The sign-in, payment, coupon and region screens' names for the screen widgets. */
open class ViewRef<V : TextView>(view: V) : TextWidget<V>(view), ViewBinding {
    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

open class ActivityViewRef<V : View>(view: V) : ViewWidget<V>(view), Overlay {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

class ImageRef<V : ImageView>(root: View, @IdRes id: Int) : ImageViewWrapper<V>(root, id), ImageBinding

/** A switch: its value is whether it is on. */
class SwitchRef(activity: Activity, @IdRes id: Int) : ActivityViewRef<CompoundButton>(activity, id), Value<Boolean> {
    override fun setValue(value: Boolean) {
        view.isChecked = value
    }
}

/** A text whose text appearance follows its style: each subclass names the style resource of each. */
abstract class StyledRef<V : TextView>(root: View, @IdRes id: Int) : ViewRef<V>(root, id), TextStyle {
    abstract fun styleResId(style: TextStyle.Style): Int

    override fun setStyle(style: TextStyle.Style) = TextViewCompat.setTextAppearance(view, styleResId(style))
}
