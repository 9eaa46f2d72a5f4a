package W0

/** Minified name of an interface FontCompat implements; it declares no members the files call. */
interface x_2
