package app.account

/** A hint with the range of its last word, as HintMapper builds it (the models Hint takes the plain name there). */
typealias Hint2 = Hint
