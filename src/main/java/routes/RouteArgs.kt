package routes

/** A route's arguments, in order. */
class RouteArgs(vararg val values: Any?)
