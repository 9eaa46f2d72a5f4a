package g0

/** The saved state holder navigation-compose keeps each back stack entry's state in. */
typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
