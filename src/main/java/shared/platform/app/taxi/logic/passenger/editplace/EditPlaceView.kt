package shared.platform.app.taxi.logic.passenger.editplace

/** The edit place screen. */
interface EditPlaceView
