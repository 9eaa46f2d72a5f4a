/*
 * Implements DateManager by forwarding every member to the privately held wrapped dateManager.
 */
package app.delegates

class DateManagerDelegate(
    private val dateManager: DateManager
) : DateManager by dateManager
