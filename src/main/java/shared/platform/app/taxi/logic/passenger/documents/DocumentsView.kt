package shared.platform.app.taxi.logic.passenger.documents

import android.app.Activity
import `j$`.util.function.Consumer
import shared.platform.core.client.actions.ImagePick
import shared.platform.core.client.screen.media.ImageSource
import shared.platform.core.client.views.TextFieldView
import shared.platform.core.client.views.TextLabel
import shared.platform.core.client.views.ValueView

/** The documents screen: it picks images for requests and runs actions with its activity. */
interface DocumentsView {
    fun requestImage(event: ImagePick.Request)

    fun runWithActivity(consumer: Consumer<Activity>)

    interface Item

    interface ImageItem : Item {
        fun image(): ValueView<ImageState>

        fun requiredText(): TextLabel

        fun name(): TextLabel
    }

    interface TextItem : Item {
        fun textField(): TextFieldView
    }

    /** An image field's image and how far it is loaded. */
    class ImageState(@JvmField val status: ImageStatus?, @JvmField val image: ImageSource?)

    enum class ImageStatus { EMPTY, LOADING, LOADED }
}
