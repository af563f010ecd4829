package app.taxi.common.client.ui.screen.fares

/** The fares screen, and its list's header and info rows. */
interface FaresView {
    interface HeaderItem

    interface InfoItem

    /** The kinds of rows, by view type: the ordinal is the view type. */
    enum class ItemType { HEADER, EXPANDABLE_INFO, INFO, NESTED_INFO }
}
