/*
 * Contract for responses that expose a file location as a URL string.
 */
package org.cyridex.aisearch.api.response

interface IFileResponse {
    val url: String
}
