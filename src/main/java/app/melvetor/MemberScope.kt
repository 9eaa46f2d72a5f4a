package app.melvetor

/** The members a type or class offers, looked up by name. */
interface MemberScope
