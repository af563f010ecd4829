package shared.platform.app.taxi.logic.passenger.editstops

/** The edit stops screen, and one of its stop rows. */
interface EditStopsView {
    interface StopItem
}
