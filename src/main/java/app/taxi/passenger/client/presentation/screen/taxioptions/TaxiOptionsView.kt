package app.taxi.passenger.client.presentation.screen.taxioptions

/** The taxi options screen, and its option rows. */
interface TaxiOptionsView {
    interface OptionItemView
}
