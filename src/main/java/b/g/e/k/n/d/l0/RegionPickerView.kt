package b.g.e.k.n.d.l0

/** The region picker screen. */
interface RegionPickerView
