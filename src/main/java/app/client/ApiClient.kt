package app.client

/** A super-type of app/core2/CoroutineScopes.kt; it declares no members. */
interface ApiClient
