/*
 * Sets the shared BooleanRef to true when caseIndex is 0 or 1; any other caseIndex only reads the
 * flag and changes nothing.
 */
package app.ui.handlers

import kotlin.jvm.internal.Ref

class FlagSetterAction(
    val flagRef: Ref.BooleanRef,
    val caseIndex: Int,   // selects which body runs
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                flagRef.element = true
            }
            1 -> {
                flagRef.element = true
            }
            else -> {
                val i = flagRef.element
                return
            }
        }
    }
}
