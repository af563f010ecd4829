package b.g.e.k.n.d.s0

/** The sign-in status screen. */
interface SignInStatusView
