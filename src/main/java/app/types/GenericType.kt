/*
 * Wraps a list value with an AbstractKotlinType, which reaches TypeBase through an IndexedLambda.
 */
package app.types

import app.types2.AbstractKotlinType
import lambdas.IndexedLambda

class GenericType(
    value: List<*>,
    val type: AbstractKotlinType,
) : TypeBase<List<*>>(IndexedLambda(type, 21), value)
