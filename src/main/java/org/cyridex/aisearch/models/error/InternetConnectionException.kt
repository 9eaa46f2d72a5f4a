/*
 * Wraps an underlying throwable as the cause behind one fixed message.
 */
package org.cyridex.aisearch.models.error

class InternetConnectionException(cause: Throwable) :
    Exception("Internet connection error", cause)
