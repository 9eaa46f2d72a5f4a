package addresses

/** An address as a list shows it: its [label]. */
class Address(val label: String)
