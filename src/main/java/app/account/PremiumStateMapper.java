package app.account;

import F7.a_2;

import kotlin.Pair;
import kotlin.Unit;

import flow.internal.h_2;

import org.cyridex.aisearch.models.billing.PremiumState;

public final class PremiumStateMapper implements h_2 {
    public static final PremiumStateMapper INSTANCE = new PremiumStateMapper();

    @Override
    public final Object a(Object value, a_2 continuation) {
        Pair pair = (Pair) value;
        PremiumState premiumState = (PremiumState) pair.a;
        ChatSettingsProvider chatSettingsProvider = (ChatSettingsProvider) pair.b;
        return Unit.a;
    }
}
