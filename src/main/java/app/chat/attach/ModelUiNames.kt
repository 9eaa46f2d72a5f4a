package app.chat.attach

// The list items built by ModelsViewModel.buildModelUiList and read back by saveModelSelection:
// one InfoBase subclass per ModelName, in the order of ModelName (ModelNameMapping).
typealias ModelResources = ResourceInfo
typealias SonarModelUi = InfoVariantG
typealias SonarReasoningModelUi = InfoVariantH
typealias SonarReasoningProModelUi = InfoVariantI
typealias Gpt4oMiniModelUi = InfoVariantJ
typealias Gpt4oModelUi = InfoVariantK
typealias Gpt41MiniModelUi = InfoVariantL
typealias Gpt41ModelUi = InfoVariantM
typealias Gemini15FlashModelUi = InfoVariantN
typealias Gemini15ProModelUi = InfoVariantO
typealias Claude35HaikuModelUi = InfoVariantQ
typealias Claude37SonnetModelUi = InfoVariantS

// The same items under the names ActionDispatcher3 (variant 9) reads them by, with the analytics
// model type each one is tracked as.
typealias AutoInfo = SonarModelUi
typealias ReasoningInfo = SonarReasoningModelUi
typealias ResearchInfo = SonarReasoningProModelUi
typealias Gpt4oMiniInfo = Gpt4oMiniModelUi
typealias Gpt4oInfo = Gpt4oModelUi
typealias Gpt41MiniInfo = Gpt41MiniModelUi
typealias Gpt41Info = Gpt41ModelUi
typealias Gemini15FlashInfo = Gemini15FlashModelUi
typealias Gemini15ProInfo = Gemini15ProModelUi
typealias Claude35HaikuInfo = Claude35HaikuModelUi
typealias Claude37SonnetInfo = Claude37SonnetModelUi
