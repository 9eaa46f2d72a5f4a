package org.cyridex.aisearch.api.utils

import java.io.Closeable
import logging.LogHolder
import timber.log.Timber

/**
 * Closes every planted log tree that holds something to close (CryptographyImpl calls it, as
 * AppDelegate.closeAll, after a key store or padding failure).
 */
internal fun LogHolder.closeAll() {
    Timber.forest().forEach { tree -> (tree as? Closeable)?.close() }
}
