/*
 * Single-method interface that supplies the language code for the Accept-Language header.
 */
package org.cyridex.aisearch.api.interceptor

fun interface ILangDataProvider {
    fun getLangCode(): String
}
