package source

// The names ScopedCollectTask gives the state it observes and the runtime helpers it calls.
typealias ConversationFlowSource = androidx.compose.runtime.State<Boolean>
typealias ComposerHelper = runtime.ComposerHelper
