package L9

/** The disk cache's snapshot as handed to its readers. */
class h_2(@JvmField val snapshot: l3.c_2)
