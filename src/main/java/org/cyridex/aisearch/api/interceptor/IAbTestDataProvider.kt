/*
 * Single-method interface that supplies the A/B group string for the x-ab-group header.
 */
package org.cyridex.aisearch.api.interceptor

fun interface IAbTestDataProvider {
    fun getAbGroupVariant(): String
}
