/*
 * Signals a missing authorization token as an IOException with a fixed message.
 */
package org.cyridex.aisearch.api.exception

import java.io.IOException

internal class TokenIsNullException : IOException("Authorization token is null")
