package app.search

/** The search screen's input: the typed query and the most characters it may hold. */
data class SearchState(val query: String, val maxLength: Int) {
    /** A query with the input's limit (the 500 characters the search screen's input starts with). */
    constructor(query: String) : this(query, 500)

    /** The screen's name for the query. */
    val text: String get() = query

    fun withText(text: String): SearchState = copy(query = text)

    companion object {
        /** The same state with another query (the form the Java callers use). */
        @JvmStatic
        fun copy(state: SearchState, query: String): SearchState = state.copy(query = query)
    }
}
