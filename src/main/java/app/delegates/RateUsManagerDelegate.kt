/*
 * Implements RateUsManager by forwarding every member to the privately held wrapped rateUsManager.
 */
package app.delegates

class RateUsManagerDelegate(
    private val rateUsManager: RateUsManager
) : RateUsManager by rateUsManager
