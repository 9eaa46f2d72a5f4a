/*
 * Holds named HTTP status codes for 422 and 429 responses.
 */
package org.cyridex.aisearch.api.utils

internal object HttpResultCode {
    const val PROCESS_IMAGE_EXCEPTION = 422
    const val TOO_MANY_REQUESTS = 429
}
