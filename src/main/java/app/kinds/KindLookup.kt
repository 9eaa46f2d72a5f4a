package app.kinds

import app.naming.PackageFqName
import java.util.LinkedHashMap

/** Индексированный поиск kind'а по PackageFqName + numeric suffix. */
class KindLookup(val kinds: List<Kind>) {
    val kindsByPackage: LinkedHashMap<PackageFqName, MutableList<Kind>> =
        LinkedHashMap<PackageFqName, MutableList<Kind>>().also { map ->
            for (kind in kinds) {
                // Packages keep first-seen order, and kinds inside a package keep list order, so
                // earlier kinds are tried first.
                map.getOrPut(kind.kotlin_package_fqName) { mutableListOf() }.add(kind)
            }
        }

    /**
     * Resolves (packageFqName, className) → KindMatch | null.
     *
     * Пробуем все Kind'ы того же packageFqName: className должен начинаться с
     * префикса kind'а, а остаток должен быть непустой строкой из десятичных цифр.
     *
     * Если pkg+name не совпал — null.
     */
    fun resolve(packageFqName: PackageFqName, className: String): KindMatch? {
        val pkg = packageFqName
        val group = kindsByPackage[pkg] ?: return null
        for (kind in group) {
            // First match wins, so if one kind's prefix starts another's, the earlier kind can
            // claim the name.
            if (!className.startsWith(kind.serialName)) continue
            val tail = className.substring(kind.serialName.length)
            var slot: Int? = null
            // An empty tail never matches, so a bare prefix resolves to nothing. For example,
            // "Foo12" with prefix "Foo" gives slot 12.
            if (tail.isNotEmpty()) {
                var value = 0
                var allDigits = true
                for (ch in tail) {
                    val digit = ch - '0'
                    if (digit < 0 || digit >= 10) {
                        allDigits = false
                        break
                    }
                    // Long digit runs overflow Int without any error.
                    value = value * 10 + digit
                }
                if (allDigits) slot = value
            }
            if (slot == null) continue
            return KindMatch(kind, slot)
        }
        return null
    }

    companion object {
        val DEFAULT: KindLookup = KindLookup(listOf(
            SearchHistoryRepository.INSTANCE,
            SecondKind.INSTANCE,
            ThirdKind.INSTANCE,
            ConversationInserter.INSTANCE,
        ))
    }
}
