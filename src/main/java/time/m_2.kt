package time

/** Minified name of kotlinx-datetime's Instant. */
typealias m_2 = kotlinx.datetime.Instant
