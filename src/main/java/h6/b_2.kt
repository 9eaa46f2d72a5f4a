package h6

import java.io.File

/** Where the crash reporter keeps its files: c = its root folder. */
class b_2(@JvmField val c: File)
