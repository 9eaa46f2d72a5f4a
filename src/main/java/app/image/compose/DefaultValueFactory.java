/*
 * Maps an integer kind to a value when invoked with no arguments: kinds 0 to 7 give Unit, and
 * higher kinds give kotlinx.serialization serializers for single response or request types or for
 * lists of them. The kind is fixed at construction, so one instance always returns the same kind
 * of value. Several kinds return identical serializers, so callers can pick distinct kinds without
 * each needing its own type. Each call builds the serializer expression again rather than caching
 * it.
 */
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

public final class DefaultValueFactory implements Function0 {
    /**
     * Chosen once in the constructor; every invoke switches on it.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 through 7 all return Unit.INSTANCE, a plain no-result value rather than a
            // serializer.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return Unit.INSTANCE;
            // Kinds 8 upward return serializers, either a type's own serializer from its Companion
            // or a ListSerializer wrapping one.
            case 8:
                return LangData.Companion.serializer();
            case 9:
                return AuthServerRequest.PurchaseType.Companion.serializer();
            // Same serializer as kind 9.
            case 10:
                return AuthServerRequest.PurchaseType.Companion.serializer();
            case 11:
                // ListSerializer wraps an element serializer so a JSON array decodes to a List of
                // that element type.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AnonymizedQuestionsResponse.HintItem.Companion.serializer());
            case 12:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(HintsResponse.HintItem.Companion.serializer());
            case 13:
                return ModelNameResponse.Companion.serializer();
            case 14:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ModelsConfigResponse.ModelItem.Companion.serializer());
            case 15:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ModelsConfigResponse.ModelItem.Companion.serializer());
            case 16:
                return ModelNameResponse.Companion.serializer();
            // Kinds 13, 16, 17, 18, 19 and 24 all return the ModelNameResponse serializer.
            case 17:
                return ModelNameResponse.Companion.serializer();
            case 18:
                return ModelNameResponse.Companion.serializer();
            case 19:
                return ModelNameResponse.Companion.serializer();
            case 20:
                // Builds a serializer for List<String> from the built-in String serializer; kind
                // 21 returns the same.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 21:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 22:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(org.cyridex.aisearch.api.response.ImageResponse.Companion.serializer());
            // Kinds 22, 23, 26 and 27 all return a list serializer of ImageResponse.
            case 23:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(org.cyridex.aisearch.api.response.ImageResponse.Companion.serializer());
            case 24:
                return ModelNameResponse.Companion.serializer();
            case 25:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(QuestionResponse.Companion.serializer());
            case 26:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(org.cyridex.aisearch.api.response.ImageResponse.Companion.serializer());
            case 27:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(org.cyridex.aisearch.api.response.ImageResponse.Companion.serializer());
            case 28:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ThreadDataResponse.Companion.serializer());
            // Covers 29 and any value not listed above, negatives included, so every kind yields a
            // value and none throws.
            default:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(org.cyridex.aisearch.api.response.content.CategoryContentResponse.Companion.serializer());
        }
    }
}
