package app.image.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.cyridex.aisearch.api.model.LangData;
import org.cyridex.aisearch.api.request.AuthServerRequest;
import org.cyridex.aisearch.api.response.AnonymizedQuestionsResponse;
import org.cyridex.aisearch.api.response.HintsResponse;
import org.cyridex.aisearch.api.response.ModelNameResponse;
import org.cyridex.aisearch.api.response.ModelsConfigResponse;
import org.cyridex.aisearch.api.response.QuestionResponse;
import org.cyridex.aisearch.api.response.QuestionsResponse;
import org.cyridex.aisearch.api.response.ThreadDataResponse;
import org.cyridex.aisearch.api.response.ThreadsResponse;
import org.cyridex.aisearch.api.response.content.CategoriesContentResponse;

/**
 * Lazy supplier chosen by kind. Kinds 0–7 give Unit, 8–28 give the listed serializers, and any
 * other kind, including negatives, falls to the categories content serializer.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases are matched by number, so renumbering any kind changes what every existing caller
        // with that number receives.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // These kinds have no serializer and only return Unit.
                return Unit.INSTANCE;
            case 8:
                return LangData.serializer2();
            case 9:
                return AuthServerRequest.purchaseTypeSerializer();
            case 10:
                return AuthServerRequest.PurchaseType.enumSerializer();
            case 11:
                return AnonymizedQuestionsResponse.createItemsSerializer();
            case 12:
                return HintsResponse.itemListSerializer();
            case 13:
                return ModelNameResponse.buildSerializer();
            case 14:
                return ModelsConfigResponse.modelsWebSearchSerializer();
            case 15:
                return ModelsConfigResponse.modelsOfflineSerializer();
            case 16:
                return ModelsConfigResponse.modelDefaultWebSearchSerializer();
            case 17:
                return ModelsConfigResponse.modelDefaultOfflineSerializer();
            case 18:
                return ModelsConfigResponse.modelNameAfterPurchaseOnboardingSerializer();
            case 19:
                return ModelsConfigResponse.ModelItem.nameSerializer();
            case 20:
                return QuestionResponse.relatedQuestionsSerializer();
            case 21:
                return QuestionResponse.deepLinksSerializer();
            case 22:
                return QuestionResponse.inputImagesSerializer();
            case 23:
                return QuestionResponse.imagesSerializer();
            case 24:
                return QuestionResponse.Usage.modelSerializer();
            case 25:
                return QuestionsResponse.questionsSerializer();
            case 26:
                return ThreadDataResponse.threadSerializer();
            case 27:
                return ThreadDataResponse.dataSerializer();
            case 28:
                return ThreadsResponse.itemsSerializer();
            // Catch-all: any kind above 28 or below 0 lands here, not only 29.
            default:
                return CategoriesContentResponse.contentSerializer();
        }
    }
}
