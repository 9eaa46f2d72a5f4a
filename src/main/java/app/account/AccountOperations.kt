package app.account

/**
 * AccountService's super-type: it is the SearchEvent implementation the view models get (the
 * history view model reads its accountState through its SearchEvent).
 */
typealias AccountOperations = SearchEvent
