package app.scope

/** A marker of app-wide components; it declares nothing the code calls. */
interface AppComponent
