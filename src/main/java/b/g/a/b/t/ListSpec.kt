package b.g.a.b.t

/** The screens' names for the items of their lists and the region picker's state. */
interface ListSpec {
    interface Item<V>
}

interface RegionPickerState
