/*
 * Treats a token as expired twenty minutes early: expiring at 12:30 counts as expired from 12:10.
 */
@file:JvmName("TokenDataKt")

package org.cyridex.aisearch.api.model

import java.time.Duration
import java.time.Instant

private val EXPIRATION_DELTA = Duration.ofMinutes(20)

val TokenData.isExpired: Boolean
    get() = Instant.now() >= (expiration - EXPIRATION_DELTA)
