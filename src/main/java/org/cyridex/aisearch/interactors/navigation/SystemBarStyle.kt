/*
 * Light or dark appearance for a single system bar.
 */
package org.cyridex.aisearch.interactors.navigation

enum class SystemBarStyle {
    LIGHT, DARK;

    /**
     * Returns the constant's name, so LIGHT prints as "LIGHT".
     */
    override fun toString() = name
}
