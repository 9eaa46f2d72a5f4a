package app.actions2

/** One row of the conversation list: an answer (AnswerFromServer) or an error (ErrorAnswer). */
typealias MessageItemUi = TitledText

/** A part of an answer as the list draws it (ErrorUi: the error part). */
interface AnswerPart
