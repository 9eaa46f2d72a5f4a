/*
 * Implements BillingConnectionManager by forwarding every member to the privately held wrapped
 * instance.
 */
package app.delegates

class BillingConnectionManagerDelegate(
    private val billingConnectionManager: BillingConnectionManager
) : BillingConnectionManager by billingConnectionManager
