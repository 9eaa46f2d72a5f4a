package foundation;

/** A Compose modifier the screen host applies after its outer one. */
public interface ModifierSpec extends androidx.compose.ui.Modifier {
}
