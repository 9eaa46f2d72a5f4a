package md

/** Minified name of Retrofit's Converter.Factory. */
typealias j = retrofit2.Converter.Factory
