package app.chat.attach

import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.ModelName

// Clears the pending selection, then saves the model picked in the list: the save's own update
// would otherwise find a pending (locked) pick and save that over it.
fun ModelsViewModel.saveModelSelection(model: InfoBase): suspend CoroutineScope.() -> Unit = {
  selectedModel = null
  (modelInteractor as app.account.ModelSelector).selectModel(
    when (model) {
      is SonarModelUi -> ModelName.SONAR
      is SonarReasoningModelUi -> ModelName.SONAR_REASONING
      is SonarReasoningProModelUi -> ModelName.SONAR_REASONING_PRO
      is Gpt4oMiniModelUi -> ModelName.GPT_4O_MINI
      is Gpt4oModelUi -> ModelName.GPT_4O
      is Gpt41MiniModelUi -> ModelName.GPT_4_1_MINI
      is Gpt41ModelUi -> ModelName.GPT_4_1
      is Gemini15FlashModelUi -> ModelName.GEMINI_1_5_FLASH
      is Gemini15ProModelUi -> ModelName.GEMINI_1_5_PRO
      is Claude35HaikuModelUi -> ModelName.CLAUDE_3_5_HAIKU
      is Claude37SonnetModelUi -> ModelName.CLAUDE_3_7_SONNET
    },
  )
}
