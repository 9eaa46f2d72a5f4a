package app.actions2

/** A payment card as a list shows it: its [label]. */
class CreditCard(val label: String)
