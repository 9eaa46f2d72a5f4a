package R;

import runtime.ComposerHelper;
import runtime.ConversationFlowSource;
import runtime.MutableStateHolder;
import runtime.MutationPolicy;

import statehelpers.DefinitionHelper;

import graphics.Color;

/**
 * Theme color set. Every color lives in its own state object rather than in a plain field, so
 * reads always go through getValue.
 */
public final class Colors {
    public final ConversationFlowSource backgroundColor;
    public final ConversationFlowSource errorColor;
    public final ConversationFlowSource lightState;
    public final ConversationFlowSource onBackgroundColor;
    public final ConversationFlowSource onErrorColor;
    public final ConversationFlowSource onPrimaryColor;
    public final ConversationFlowSource onSecondaryColor;
    public final ConversationFlowSource onSurfaceColor;
    public final ConversationFlowSource primaryColor;
    public final ConversationFlowSource primaryVariantColor;
    public final ConversationFlowSource secondaryColor;
    public final ConversationFlowSource secondaryVariantColor;
    public final ConversationFlowSource surfaceColor;

    public Colors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
        // One mutation policy is shared by all thirteen states.
        MutationPolicy policy = MutationPolicy.DEFAULT;
        // Primary is boxed and passed to stateOf, while the rest use colorStateOf with the raw
        // long. toString casts every state's value to Color, so both paths must yield Color
        // values.
        ConversationFlowSource primaryState = ComposerHelper.stateOf(new Color(primary), policy);
        this.primaryColor = primaryState;
        ConversationFlowSource primaryVariantState = DefinitionHelper.colorStateOf(primaryVariant, policy);
        this.primaryVariantColor = primaryVariantState;
        ConversationFlowSource secondaryState = DefinitionHelper.colorStateOf(secondary, policy);
        this.secondaryColor = secondaryState;
        ConversationFlowSource secondaryVariantState = DefinitionHelper.colorStateOf(secondaryVariant, policy);
        this.secondaryVariantColor = secondaryVariantState;
        ConversationFlowSource backgroundState = DefinitionHelper.colorStateOf(background, policy);
        this.backgroundColor = backgroundState;
        ConversationFlowSource surfaceState = DefinitionHelper.colorStateOf(surface, policy);
        this.surfaceColor = surfaceState;
        ConversationFlowSource errorState = DefinitionHelper.colorStateOf(error, policy);
        this.errorColor = errorState;
        ConversationFlowSource onPrimaryState = DefinitionHelper.colorStateOf(onPrimary, policy);
        this.onPrimaryColor = onPrimaryState;
        ConversationFlowSource onSecondaryState = DefinitionHelper.colorStateOf(onSecondary, policy);
        this.onSecondaryColor = onSecondaryState;
        ConversationFlowSource onBackgroundState = DefinitionHelper.colorStateOf(onBackground, policy);
        this.onBackgroundColor = onBackgroundState;
        ConversationFlowSource onSurfaceState = DefinitionHelper.colorStateOf(onSurface, policy);
        this.onSurfaceColor = onSurfaceState;
        ConversationFlowSource onErrorState = DefinitionHelper.colorStateOf(onError, policy);
        this.onErrorColor = onErrorState;
        // isLight always starts true, and no constructor argument changes that.
        ConversationFlowSource isLightState = ComposerHelper.stateOf(Boolean.TRUE, policy);
        this.lightState = isLightState;
    }

    public final boolean isLight() {
        // Needs lightState to be a MutableStateHolder holding a Boolean, or the casts throw.
        return ((Boolean) ((MutableStateHolder) this.lightState).getValue()).booleanValue();
    }

    @Override
    public final String toString() {
        // Colors print in constructor order and isLight comes last. Each label string must stay
        // paired with the color that follows it.
        StringBuilder sb = new StringBuilder("Colors(primary=");
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.primaryColor).getValue()).value, ", primaryVariant=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.primaryVariantColor).getValue()).value, ", secondary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.secondaryColor).getValue()).value, ", secondaryVariant=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.secondaryVariantColor).getValue()).value, ", background=", sb);
        sb.append((Object) Color.describe(((Color) ((MutableStateHolder) this.backgroundColor).getValue()).value));
        sb.append(", surface=");
        sb.append((Object) Color.describe(((Color) ((MutableStateHolder) this.surfaceColor).getValue()).value));
        sb.append(", error=");
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.errorColor).getValue()).value, ", onPrimary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.onPrimaryColor).getValue()).value, ", onSecondary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableStateHolder) this.onSecondaryColor).getValue()).value, ", onBackground=", sb);
        sb.append((Object) Color.describe(((Color) ((MutableStateHolder) this.onBackgroundColor).getValue()).value));
        sb.append(", onSurface=");
        sb.append((Object) Color.describe(((Color) ((MutableStateHolder) this.onSurfaceColor).getValue()).value));
        sb.append(", onError=");
        sb.append((Object) Color.describe(((Color) ((MutableStateHolder) this.onErrorColor).getValue()).value));
        sb.append(", isLight=");
        // Reads the state at call time, so the text reflects any later change to isLight.
        sb.append(isLight());
        sb.append(')');
        return sb.toString();
    }
}
