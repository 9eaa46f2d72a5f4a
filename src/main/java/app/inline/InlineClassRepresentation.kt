/*
 * Holds an inline class's underlying property name and type; a reports whether a given name equals
 * that property name.
 */
package app.inline

import E8.f_2
import Z8.e_2

class InlineClassRepresentation(
    val underlyingPropertyName: f_2,
    val underlyingType: e_2
) : X_2() {
    override fun a(name: f_2): Boolean {
        return this.underlyingPropertyName == name
    }

    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}
