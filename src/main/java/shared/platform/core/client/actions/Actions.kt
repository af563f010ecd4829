package shared.platform.core.client.actions

import android.app.Activity
import java.util.function.Consumer
import shared.platform.core.client.screen.media.ImageSource

object ImagePick {
    /** A request for an image: the listener hears the image picked. */
    class Request(@JvmField val listener: Consumer<ImageSource>)
}

object ActivityRunner {
    /** Runs the action with the activity. */
    @JvmStatic
    fun run(activity: Activity, action: Consumer<Activity>) = action.accept(activity)
}
