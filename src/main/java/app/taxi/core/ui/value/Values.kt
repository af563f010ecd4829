package app.taxi.core.ui.value

import android.graphics.drawable.Drawable
import com.lanviren.core.presentation.view.VisibleUi
import java.util.function.Consumer

/** A view that shows a value of type T. */
interface Value<T> {
    fun setValue(value: T)
}

interface TextValue : Value<CharSequence?>

interface ImageValue : Value<Drawable?>

/** A progress in percent: an Int, null for none. A listener hears the progress the user sets. */
interface ProgressValue : Value<Any?> {
    fun setListener(listener: Consumer<Any?>?)
}

interface Visibility : VisibleUi
