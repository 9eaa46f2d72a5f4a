package app.collectors

/** The date source handed to the repositories that stamp what they store. None of them reads from it yet. */
class DateLocalDataSource
