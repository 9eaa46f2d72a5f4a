package app.review

/** The review-state holder (app/di2/DefinitionDispatcher.kt 1) under the name app/di/ModuleLambdaDispatcher.kt 23 registers. */
typealias ReviewStateHolder = rating.ConversationInserter
