package common

/** A message to show: [primary] when it has text, else [secondary] (each a string or an Episode). */
class MessageSpec(val primary: Any?, val secondary: Any?)
