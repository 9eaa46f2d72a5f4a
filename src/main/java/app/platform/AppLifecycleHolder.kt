package app.platform

import app.core2.AppLifecycleObserver

/** Holds the app lifecycle observer KoinDefinitionDispatcher 6 builds it with. */
class AppLifecycleHolder(val observer: AppLifecycleObserver)
