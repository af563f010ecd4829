package app.taxi.common.style.dimen

/** Card sizes read from resources once, by the first card that needs them. */
object CardDimens {
    @JvmField
    var cornerRadius: Float? = null
}
