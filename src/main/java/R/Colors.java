/*
 * Holds a twelve-color palette plus a light flag, each in its own snapshot MutableState so that
 * composition can observe changes to single entries. The constructor wraps every argument in state
 * using one shared structural-equality policy, and it sets the light flag to true. isLight reads
 * that flag. toString reads every state to render the whole palette as text, so both show the
 * values current at the moment of the call.
 */
package R;

import runtime.ComposerHelper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import statehelpers.DefinitionHelper;

import graphics.Color;

public final class Colors {
    /**
     * All thirteen states are final references, so a color changes by writing a new value into its
     * state, never by replacing the field.
     */
    public final MutableState backgroundColor;
    public final MutableState errorColor;
    /**
     * Starts as Boolean.TRUE, and nothing in this class writes it afterwards.
     */
    public final MutableState lightState;
    public final MutableState onBackgroundColor;
    public final MutableState onErrorColor;
    public final MutableState onPrimaryColor;
    public final MutableState onSecondaryColor;
    public final MutableState onSurfaceColor;
    public final MutableState primaryColor;
    public final MutableState primaryVariantColor;
    public final MutableState secondaryColor;
    public final MutableState secondaryVariantColor;
    public final MutableState surfaceColor;

    /**
     * Parameters run primary, primaryVariant, secondary, secondaryVariant, background, surface,
     * error, then onPrimary, onSecondary, onBackground, onSurface and onError. This order differs
     * from the field order above, so positional callers must follow this signature, not the field
     * list.
     */
    public Colors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
        // One structural-equality policy is shared by all thirteen states, so writing a value
        // equal to the current one is not treated as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        MutableState primaryState = ComposerHelper.stateOf(new Color(primary), policy);
        this.primaryColor = primaryState;
        // toString casts each color state's value to Color, so whatever colorStateOf stores must
        // be a Color, or rendering the palette throws.
        MutableState primaryVariantState = DefinitionHelper.colorStateOf(primaryVariant, policy);
        this.primaryVariantColor = primaryVariantState;
        MutableState secondaryState = DefinitionHelper.colorStateOf(secondary, policy);
        this.secondaryColor = secondaryState;
        MutableState secondaryVariantState = DefinitionHelper.colorStateOf(secondaryVariant, policy);
        this.secondaryVariantColor = secondaryVariantState;
        MutableState backgroundState = DefinitionHelper.colorStateOf(background, policy);
        this.backgroundColor = backgroundState;
        MutableState surfaceState = DefinitionHelper.colorStateOf(surface, policy);
        this.surfaceColor = surfaceState;
        MutableState errorState = DefinitionHelper.colorStateOf(error, policy);
        this.errorColor = errorState;
        MutableState onPrimaryState = DefinitionHelper.colorStateOf(onPrimary, policy);
        this.onPrimaryColor = onPrimaryState;
        MutableState onSecondaryState = DefinitionHelper.colorStateOf(onSecondary, policy);
        this.onSecondaryColor = onSecondaryState;
        MutableState onBackgroundState = DefinitionHelper.colorStateOf(onBackground, policy);
        this.onBackgroundColor = onBackgroundState;
        MutableState onSurfaceState = DefinitionHelper.colorStateOf(onSurface, policy);
        this.onSurfaceColor = onSurfaceState;
        MutableState onErrorState = DefinitionHelper.colorStateOf(onError, policy);
        this.onErrorColor = onErrorState;
        // The light flag starts true whatever colors are passed, so even a dark palette reports
        // isLight() as true until this state is changed.
        MutableState isLightState = ComposerHelper.stateOf(Boolean.TRUE, policy);
        this.lightState = isLightState;
    }

    public final boolean isLight() {
        // Needs lightState to be a MutableState holding a Boolean, or the casts throw.
        return ((Boolean) ((MutableState) this.lightState).getValue()).booleanValue();
    }

    @Override
    public final String toString() {
        // Reads every state when called, so the text reflects the current values, for example
        // Colors(primary=..., onError=..., isLight=true). Any state that holds something other
        // than a Color throws ClassCastException at its cast.
        StringBuilder sb = new StringBuilder("Colors(primary=");
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.primaryColor).getValue()).value, ", primaryVariant=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.primaryVariantColor).getValue()).value, ", secondary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.secondaryColor).getValue()).value, ", secondaryVariant=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.secondaryVariantColor).getValue()).value, ", background=", sb);
        sb.append((Object) Color.describe(((Color) ((MutableState) this.backgroundColor).getValue()).value));
        sb.append(", surface=");
        sb.append((Object) Color.describe(((Color) ((MutableState) this.surfaceColor).getValue()).value));
        sb.append(", error=");
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.errorColor).getValue()).value, ", onPrimary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.onPrimaryColor).getValue()).value, ", onSecondary=", sb);
        org.koin.androidx.fragment.dsl.a_2.q(((Color) ((MutableState) this.onSecondaryColor).getValue()).value, ", onBackground=", sb);
        sb.append((Object) Color.describe(((Color) ((MutableState) this.onBackgroundColor).getValue()).value));
        sb.append(", onSurface=");
        sb.append((Object) Color.describe(((Color) ((MutableState) this.onSurfaceColor).getValue()).value));
        sb.append(", onError=");
        sb.append((Object) Color.describe(((Color) ((MutableState) this.onErrorColor).getValue()).value));
        sb.append(", isLight=");
        // Goes through isLight(), so the flag is printed with the same Boolean cast that callers
        // rely on.
        sb.append(isLight());
        sb.append(')');
        return sb.toString();
    }
}
