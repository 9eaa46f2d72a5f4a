package app.actions2

/** A message item's id under the name the message actions cast to. */
typealias ItemId = Id
