package com.lanviren.core.presentation.screen

interface Screen {
    /** What a screen reports to; finished once the flow it serves has ended. */
    interface Callback<V> {
        fun isFinished(): Boolean
    }
}
