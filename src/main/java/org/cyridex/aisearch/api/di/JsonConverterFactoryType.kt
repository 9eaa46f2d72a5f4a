/*
 * Enumerates two JSON converter factory variants, DEFAULT and EXPLICIT_NULLS.
 */
package org.cyridex.aisearch.api.di

enum class JsonConverterFactoryType { DEFAULT, EXPLICIT_NULLS }
