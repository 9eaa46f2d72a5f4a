package decimal

/**
 * Indexed by digit count 0..9. 10^9 is the largest power of ten that fits in an Int.
 */
val powersOfTen = intArrayOf(
    1, 10, 100, 1000, 10000,
    100000, 1000000, 10000000, 100000000, 1000000000
)

fun isDigit(c : Char) = c in '0'..'9'

/**
 * For a signed string of at least 18 characters whose first '-' after the sign is at index 12 or later,
 * removes the leading zeros after the sign so that ten characters stay before that '-'.
 * The string is returned unchanged when more than ten significant characters precede the '-'.
 */
fun shortenNumber(input: String): String {
    val s = input.toString()
    if (s.length < 18) return s
    if (s[0] != '+' && s[0] != '-') return s
    val idx = s.indexOf('-', startIndex = 1)
    if (idx < 12) return s

    var zero1 = 0
    // The loop stops at the '-' at idx at the latest.
    while (s[zero1 + 1] == '0') zero1++
    if (idx - zero1 >= 12) return s

    // Keeps the sign and the last ten characters before the '-'. With the '-' at 14, indices 1..3
    // are removed.
    return s.removeRange(1, idx - 10)
}
