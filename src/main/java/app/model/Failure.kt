/*
 * Failed operation result carrying the exception that caused it.
 */
package app.model

data class Failure(val exception: Exception) : OperationResult
