package converter

/** The Calendar converters of the database: epoch milliseconds, kept in AppFactories' companion. */
typealias TimeConverter = app.startup.AppFactories
