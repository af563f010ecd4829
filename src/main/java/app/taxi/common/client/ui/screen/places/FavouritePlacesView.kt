package app.taxi.common.client.ui.screen.places

/** The favourite places screen, its place rows and the places they show. */
interface FavouritePlacesView {
    interface PlaceItem

    interface PlaceEntry
}
