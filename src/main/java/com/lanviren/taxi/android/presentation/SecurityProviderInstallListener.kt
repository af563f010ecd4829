package com.lanviren.taxi.android.presentation

import b.f.a.d.m.b_2

/** Continues the launch once the security provider is installed. */
class SecurityProviderInstallListener(private val delegate: LauncherDelegate<*, *, *>) : b_2.Listener {
    override fun onProviderInstalled() {
        delegate.continueLaunch()
    }
}
