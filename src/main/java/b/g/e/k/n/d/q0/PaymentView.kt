package b.g.e.k.n.d.q0

/** The select payment screen, and the state of its list of cards. */
interface PaymentView

interface PaymentListState
