package b.g.e.k.p

import android.app.Activity

/**
 * Stand-in: signs the passenger in from a screen. The sign-in service is not part of this app, so
 * this holds the screen only.
 */
class SignInHelper(val activity: Activity)
