package app.di6

/** A coroutine job under the name the callers use. */
typealias F0_2 = kotlinx.coroutines.Job
