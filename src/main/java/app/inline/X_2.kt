package app.inline

import E8.f_2

/** The representation of a value class: tells whether a property name belongs to it. */
abstract class X_2 {
    abstract fun a(name: f_2): Boolean
}
