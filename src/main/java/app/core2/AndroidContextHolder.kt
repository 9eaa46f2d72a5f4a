package app.core2

import android.content.Context

/** Supplies the app's base context (MainActivity and LocaleUpdater read it). */
interface AppLifecycleObserver

/** Receives the context that carries the chosen language (LocaleUpdater writes it). */
interface LocaleHolderProvider

/**
 * Holds one context. Bound as both [AppLifecycleObserver] and [LocaleHolderProvider], so the
 * language context LocaleUpdater installs is the one MainActivity attaches.
 */
class AndroidContextHolder : AppLifecycleObserver, LocaleHolderProvider {
    lateinit var context: Context
}
