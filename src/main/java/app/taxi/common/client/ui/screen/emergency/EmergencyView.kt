package app.taxi.common.client.ui.screen.emergency

/** The emergency screen, as its presenter sees it: the widgets the screen holds. */
interface EmergencyView
