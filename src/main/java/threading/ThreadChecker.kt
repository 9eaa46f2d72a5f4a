package threading

/** The owner of the thread checks of ActionDispatcher ids 25 to 27; the checks read only the current thread. */
interface ThreadChecker
