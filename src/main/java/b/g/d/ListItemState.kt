package b.g.d

/** The state of a list's items. */
interface ListItemState
