package app.taxi.common.client.ui.screen.contact

/** The get in touch screen, and the rows of its contacts and socials lists. */
interface GetInTouchView {
    interface ContactItem

    interface SocialItem
}
