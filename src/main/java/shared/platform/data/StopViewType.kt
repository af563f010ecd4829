package shared.platform.data

/** The state of the edit stops list's items. */
interface StopViewType
