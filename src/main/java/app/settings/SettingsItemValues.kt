package app.settings

// The rows with content, under the names the row handler (NavigationEffectHandler) matches them by.
internal typealias DeleteAccountItem = AccountDeleteItem
internal typealias TokensItem = Tokens
internal typealias SpeechRecognitionItem = SpeechRecognition
