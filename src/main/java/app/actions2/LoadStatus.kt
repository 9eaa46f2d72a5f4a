package app.actions2

/** The state of the conversation's last message: still loading, answered, or failed. */
enum class LoadStatus { LOADING, SUCCESS, ERROR }

/** Whether a block of an answer is still loading or shows its content. */
enum class BlockState { LOADING, LOADED }
