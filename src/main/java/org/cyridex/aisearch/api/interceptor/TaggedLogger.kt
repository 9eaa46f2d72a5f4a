package org.cyridex.aisearch.api.interceptor

import app.tasks2.e_2
import pd.a_2

/**
 * A Logger bound to one tag fixed at construction.
 */
class TaggedLogger(
    private val tag: String,
) : Logger {
    override fun log(message: String) {
        a_2.a.w(tag)
        e_2.z()
    }
}
