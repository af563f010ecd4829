package app.taxi.passenger.client.presentation.screen.tripinfo

import app.taxi.data.ListItem

/** The trip info screen, its cost info and waypoint rows, and the waypoints they show. */
interface TripInfoView {
    interface CostInfoItemView

    interface WaypointItemView

    interface Waypoint : ListItem
}
