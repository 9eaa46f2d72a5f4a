/*
 * Holds a JSON scalar as a Boolean, Number or String and converts it to other forms on demand. A
 * String read as a number is wrapped in LazilyParsedNumber rather than parsed right away. For
 * equality, integral numbers compare by long value, any other pair of numbers by double value, and
 * everything else by the stored object's own equals. hashCode folds a long, or a double's raw
 * bits, into an int.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;

import jsoninternal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        // getClass() on a null argument throws NullPointerException, so each constructor rejects
        // null before storing it.
        bool.getClass();
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        number.getClass();
        this.value = number;
    }

    public JsonPrimitive(String str) {
        str.getClass();
        this.value = str;
    }

    @Override // json.JsonElement
    public final long getAsLong() {
        // A numeric string such as "42" goes through Long.parseLong. A Boolean reaches parseLong
        // as "true" and throws NumberFormatException.
        return this.value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A Boolean value fails the Number cast here with ClassCastException.
        return serializable instanceof String ? new LazilyParsedNumber((String) serializable) : (Number) serializable;
    }

    @Override // json.JsonElement
    public final String getAsString() {
        Serializable serializable = this.value;
        // Numbers are rendered through getAsNumber().toString(), so Long 2 gives "2" while Double
        // 2.0 gives "2.0".
        return serializable instanceof Number ? getAsNumber().toString() : serializable instanceof Boolean ? ((Boolean) serializable).toString() : (String) serializable;
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        long doubleToLongBits;
        // Integer 5 hashes to 5, because the high 32 bits of 5L are zero. Double 5.0 instead folds
        // the double's raw bit pattern.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // An exact class match is required, and because the class is final this acts like
            // instanceof for any non-null object.
            if (JsonPrimitive.class == obj.getClass()) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
                Serializable serializable = this.value;
                Serializable serializable2 = jsonPrimitive.value;
                if (serializable == null) {
                    if (serializable2 == null) {
                        return true;
                    }
                } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                    if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
                        return true;
                    }
                } else if ((serializable instanceof Number) && (serializable2 instanceof Number)) {
                    double doubleValue = getAsNumber().doubleValue();
                    double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
                    // Two numbers match when their doubles are equal or both are NaN, so Integer 1
                    // equals Double 1.0, and NaN equals NaN here even though NaN != NaN in Java.
                    if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                        return false;
                    }
                    return true;
                } else {
                    // Strings and Booleans land here, so the string "1" never equals the number 1.
                    return serializable.equals(serializable2);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. A Double holding 3.0, a
     * Float or any other Number type is treated as non-integral.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }
}
