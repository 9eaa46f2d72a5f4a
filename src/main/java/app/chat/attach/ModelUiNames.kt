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
