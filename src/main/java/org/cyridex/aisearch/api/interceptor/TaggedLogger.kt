/*
 * Implements Logger: each message calls tag with the stored tag, then d.
 */
package org.cyridex.aisearch.api.interceptor

import pd.a_2

class TaggedLogger(
    private val tag: String,
) : Logger {
    override fun log(message: String) {
        a_2.a.tag(tag)
        a_2.a.d(message)
    }
}
