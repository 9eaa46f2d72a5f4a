package chat

// The chat use cases di/ModuleDefinitions.kt resolves for its search view model: the registered
// use cases where the app has one, else a holder of nothing (no line calls a member of them).

typealias ObserveMessagesUseCase = usecases.GetMessagesUseCase
typealias LoadConversationUseCase = usecases.ObserveConversationUseCase
typealias RetryQueryUseCase = usecases.RegenerateAnswerUseCase
typealias ClearConversationUseCase = usecases.ClearConversationsUseCase

/** Stops the answer being written (resolved only; no line calls a member of it). */
class StopAnswerUseCase

/** Starts a new conversation (resolved only; no line calls a member of it). */
class CreateConversationUseCase

/** An answer's sources (resolved only; no line calls a member of it). */
class GetSourcesUseCase

/** An answer's related questions (resolved only; no line calls a member of it). */
class GetRelatedQuestionsUseCase
