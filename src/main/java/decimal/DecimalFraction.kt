/*
 * Stores a fixed-point number as an Int mantissa and a count of decimal digits. Comparison and
 * equality rescale both values to the larger digit count in Long before comparing, and hashCode
 * throws, so instances cannot be hash keys.
 */
package decimal

import kotlin.math.abs
import kotlin.math.max

/**
 * Implicit decimal fraction:
 * Value is `mantissa * 10^(-digits)`, where digits is the non-negative number of digits after the decimal point
 */
class DecimalFraction(val mantissa : Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) {"Digits must be non-negative, but was $digits"}
    }

    /**
     * Narrowing divides and truncates toward zero: mantissa 125, digits 2 (1.25) rescaled to 1
     * digit gives 12, and -125 gives -12.
     */
    fun rescale(newDigits : Int) : Int {
        return if (newDigits == digits) {
            mantissa
        } else if (newDigits > digits) {
            mantissa * powersOfTen[newDigits - digits]
        } else {
            mantissa / powersOfTen[digits - newDigits]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        val newDigits = max(digits , other.digits)
        return wideRescale(newDigits).compareTo(other.wideRescale(newDigits))
    }

    private fun wideRescale(newDigits : Int) : Long = mantissa.toLong() * powersOfTen[newDigits - digits]

    override fun equals(other : Any?) : Boolean {
        if (other is DecimalFraction) {
            val newDigits = max(digits , other.digits)
            return wideRescale(newDigits).compareTo(other.wideRescale(newDigits)) == 0
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    /**
     * Adding powersOfTen[digits] pads the fraction with leading zeros: mantissa -5, digits 2 gives
     * -, 0, . and 105 without its leading 1, so -0.05.
     */
    override fun toString(): String = (if (mantissa < 0) "-" else "") + (abs(mantissa.toLong()) / powersOfTen[digits]).toString() + "." +
            (abs(mantissa.toLong()) % powersOfTen[digits] + powersOfTen[digits]).toString().removePrefix("1")
}
