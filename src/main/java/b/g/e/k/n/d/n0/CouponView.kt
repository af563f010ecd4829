package b.g.e.k.n.d.n0

/** The select coupon screen. */
interface CouponView
