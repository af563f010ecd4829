package shared.platform.app.styling.dimens

/** Dimensions read from resources once, by the first view that needs them. */
object DimensCache {
    @JvmField
    var cardCornerRadius: Float? = null
}
