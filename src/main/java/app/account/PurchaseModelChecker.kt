/*
 * After a purchase update, switches the selected model to the configured after-purchase model and
 * cancels the pending purchase job. Nothing at all happens on a first launch or when no such model
 * is configured, and both arguments are ignored.
 */
package app.account

import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.conversation.ModelName

class PurchaseModelChecker(private val selector: ModelSelector) : suspend (Boolean, PurchaseInfo?) -> Unit {
    override suspend fun invoke(isPremium: Boolean, purchaseInfo: PurchaseInfo?) {
        if (selector.firstLaunchRepository.isFirstLaunch()) {
            return
        }

        val modelName: ModelName = ModelsConfig.afterPurchaseModel(selector.modelsConfig) ?: return
        selector.modelRepository.selectModel(modelName)

        selector.purchaseJob?.cancel()
    }
}
