package app.kinds

import app.naming.PackageFqName

/** The kind of plain functions, kotlin.Function0, Function1, ... */
class SearchHistoryRepository private constructor() : Kind(PackageFqName("kotlin"), "Function") {
    companion object {
        @JvmField
        val INSTANCE = SearchHistoryRepository()
    }
}
