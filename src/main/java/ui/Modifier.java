package ui;

/** A Compose modifier as the screen host takes it (the host's outer modifier). */
public interface Modifier extends androidx.compose.ui.Modifier {
}
