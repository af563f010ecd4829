package com.lanviren.common.app.binding

/** A value shown by a view, read and set through it. */
interface ValueBinding<T> {
    var value: T
}
