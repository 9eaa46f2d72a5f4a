package app.di

/** JsonBuilder.isLenient under the name ModuleLambdaDispatcher 18 sets. */
var kotlinx.serialization.json.JsonBuilder.lenient: Boolean
    get() = isLenient
    set(value) { isLenient = value }
