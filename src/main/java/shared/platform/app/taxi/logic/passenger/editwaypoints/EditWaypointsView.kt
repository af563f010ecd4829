package shared.platform.app.taxi.logic.passenger.editwaypoints

/** The edit waypoints screen, and one of its hint rows. */
interface EditWaypointsView {
    interface HintItem
}
