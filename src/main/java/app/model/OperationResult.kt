package app.model

/** The result of an operation; [Failure] is its failed case. */
interface OperationResult
