/*
 * Subclass of BaseFlags that passes false for both constructor arguments.
 */
package app.config

class DefaultFlags : BaseFlags(false, false)
