/*
 * Suspends while collecting service.a into a TokensStates built from source and 0.
 */
package app.actions
import X.*

import flow.internal.U_2

internal class CollectorJob(
    private val service: U_2,
    private val source: o0.o_2,
) {
    suspend fun run() {
        service.a.collect(TokensStates(source, 0))
    }
}
