package shared.platform.app.taxi.logic.passenger.editwaypoints.hints.types

/** The state of the edit waypoints hints. */
interface HintType
