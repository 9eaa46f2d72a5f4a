package org.cyridex.aisearch.api.di

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// R8's names for the JsonBuilder settings this package writes. b, c and e are the three flags
// both JSON instances enable (ignoreUnknownKeys, isLenient, coerceInputValues), a is explicitNulls
// and i the serializers module.

internal var JsonBuilder.a: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }

internal var JsonBuilder.b: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

internal var JsonBuilder.c: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

internal var JsonBuilder.e: Boolean
    get() = coerceInputValues
    set(value) {
        coerceInputValues = value
    }

internal var JsonBuilder.i: SerializersModule
    get() = serializersModule
    set(value) {
        serializersModule = value
    }
