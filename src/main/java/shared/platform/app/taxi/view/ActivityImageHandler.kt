package shared.platform.app.taxi.view

import android.app.Activity
import shared.platform.app.services.images.ImagePicker
import shared.platform.core.client.actions.ImagePick
import shared.platform.core.client.screen.media.ImageSource

/** Hands a picked image to its request's listener on the activity's main thread. */
class ActivityImageHandler(private val activity: Activity) : ImagePicker.Callback {
    override fun onImagePicked(request: ImagePick.Request, image: ImageSource) = activity.runOnUiThread { request.listener.accept(image) }
}
