package b.g.e.k.n.d.m0

/** The select address screen, and one of its hint rows. */
interface AddressHintsView {
    interface Hint : com.lanviren.taxi.passenger.view.Hint
}
