package g3

import logging.LogHolder

/** The log front of a merged class: [h] logs its arguments at debug level. */
object e_2 {
    @JvmStatic
    fun h(args: Array<Any?>) = LogHolder.logger.logDebug(args.joinToString())
}
