package app.converters

/** The type converters of the notification alarm DAO. It converts nothing it is not asked to. */
class Converters
