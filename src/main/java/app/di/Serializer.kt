package app.di

/** A serializer of any type, as the serial-module code names it. */
typealias Serializer = kotlinx.serialization.KSerializer<*>
