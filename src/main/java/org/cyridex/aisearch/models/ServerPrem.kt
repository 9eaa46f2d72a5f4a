/*
 * Boolean wrapper; when true, TokensData adds in-app tokens to its sum.
 */
package org.cyridex.aisearch.models

@JvmInline
value class ServerPrem(val value: Boolean)
