package app.wiring

/** The app language code the banner pages are opened with (?lang=<code>). */
typealias LangHolder = org.cyridex.aisearch.api.interceptor.ILangDataProvider
