package utils

/** The list the member scopes collect their answers in. */
class CompactList<T> : ArrayList<T>()
