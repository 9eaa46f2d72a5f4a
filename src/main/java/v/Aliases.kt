package v

/** The scope a nav destination's content is drawn in. */
typealias i_2 = androidx.compose.animation.AnimatedContentScope

/** The scope an AnimatedVisibility's content is drawn in. */
typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope
