package com.lanviren.taxi.android

import android.util.Log

/** Writes a screen's messages to the Android log under its tag. */
class Logger(private val tag: String) {
    fun warn(message: String) {
        Log.w(tag, message)
    }
}
