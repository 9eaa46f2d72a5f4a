package app.account

/** Where the content load of DateStateController stands; the debug screen sets COMMON_ERROR to force a reload. */
enum class LoadStatus { NEED_LOAD, LOADING, LOADED, COMMON_ERROR }

/** The load status under the name the debug screen uses. */
typealias StatusType = LoadStatus
