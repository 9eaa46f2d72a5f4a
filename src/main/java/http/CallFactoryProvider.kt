package http

/** Gives the OkHttp call factory. */
typealias CallFactoryProvider = () -> Any?
