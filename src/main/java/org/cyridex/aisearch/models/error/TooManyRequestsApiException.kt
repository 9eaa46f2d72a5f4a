/*
 * Fixed-message exception with code 429 built into the text; it carries no cause.
 */
package org.cyridex.aisearch.models.error

class TooManyRequestsApiException : Exception("Too Many Requests , code=${429}")
