/*
 * Shared stateless collector that takes a Pair of PremiumState and ChatSettingsProvider and
 * completes each emission at once with Unit, never suspending.
 */
package app.account;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import org.cyridex.aisearch.models.billing.PremiumState;

public final class PremiumStateMapper implements FlowCollector {
    public static final PremiumStateMapper INSTANCE = new PremiumStateMapper();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a Pair, or whose parts have other types, throws ClassCastException,
        // and a null value throws NullPointerException.
        Pair pair = (Pair) value;
        PremiumState premiumState = (PremiumState) pair.getFirst();
        ChatSettingsProvider chatSettingsProvider = (ChatSettingsProvider) pair.getSecond();
        return Unit.INSTANCE;
    }
}
