/*
 * A three-argument function that ignores its arguments and returns Unit.
 */
package app.functions

import functions.ComposableFunction3

internal object NoOpFunction3 : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
}
