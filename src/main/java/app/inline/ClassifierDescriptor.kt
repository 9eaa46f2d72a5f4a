package app.inline

/** A class, type alias or type parameter a scope can give by name. */
interface ClassifierDescriptor
