package feedback

/** The actions of an answer's action row that MessageActionContinuation runs. */
enum class FeedbackDialogAction {
    SHARE,
    COPY,
    THUMB_UP,
    THUMB_DOWN,
}
