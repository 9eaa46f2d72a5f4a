/*
 * A two-argument suspend function: index 0 or 1 pairs its arguments with cast checks, and any
 * other index merges entries from the first argument into a copy of the second argument's map.
 */
package app.account

import Y1.e_2
import app.ui.util.b_2
import app.ui.util.f_2
import app.ui.util.i_2
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.billing.PremiumState

/**
 * Shared two-argument transform; [index] selects which of the combined
 * value pairs or the preferences snapshot is produced.
 */
class PreferencesSnapshotJob(
    private val index: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * arity and completion are discarded.
     */
    constructor(arity: Int, index: Int, completion: Any?) : this(index)

    override suspend fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (index) {
            0 -> Pair(p1, p2 as AppState)
            1 -> Pair(p1 as PremiumState, p2)
            else -> snapshot((p1 as e_2), (p2 as b_2))
        }
    }

    private fun snapshot(
        sp: e_2,
        defaults: b_2,
    ): b_2 {
        // Names of the defaults; stored entries under these names are dropped so the default
        // values win.
        val reservedKeys =
            defaults.a().keys
                .mapTo(mutableListOf()) { it.a }
        // Keeps entries whose keys sp.b contains, or all entries when sp.b is null.
        val rawUnusedEntries =
            sp.a.all
                .filterKeys { key -> sp.b?.contains(key) ?: true }

        val unusedEntries =
            rawUnusedEntries
                .mapValues { (_, value) ->
                    when (value) {
                        is Set<*> -> value.toSet()
                        else -> value
                    }
                }.filterKeys { it !in reservedKeys }

        val list =
            b_2(
                defaults.a().toMutableMap(),
                false,
            )

        // Each value goes under a key made for its runtime type; values of other types, such as
        // Double, are skipped.
        unusedEntries.forEach { (name, value) ->
            when (value) {
                is Boolean -> list.e(i_2.f(name), value)
                is Float -> list.e(f_2(name), value)
                is Int -> list.e(i_2.J(name), value)
                is Long -> list.e(i_2.Q(name), value)
                is String -> list.e(i_2.Y(name), value)
                is Set<*> -> list.e(f_2(name), value as Set<String>)
            }
        }

        // Returns a new b_2 over a copy of the merged map, with the flag set to true.
        return b_2(list.a().toMutableMap(), true)
    }
}
