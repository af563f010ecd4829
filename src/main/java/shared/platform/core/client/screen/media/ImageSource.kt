package shared.platform.core.client.screen.media

import android.net.Uri

/** Where an image is read from. */
class ImageSource(val uri: Uri)
