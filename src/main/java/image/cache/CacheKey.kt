/*
 * A Parcelable cache key made of a string and a string map, compared and hashed on both.
 * writeToParcel writes the key, then the entry count, then each key and value in iteration order.
 * CREATOR reads them back in the same order, so the two must be changed together.
 */
package image.cache

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)

        parcel.writeInt(extras.size)
        for (entry in extras) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        @java.lang.Deprecated
        val CREATOR = object : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                // These !! checks cannot fail on data from writeToParcel, since every string it
                // writes is non-null.
                val key = parcel.readString()!!
                val extrasCount = parcel.readInt()
                // The LinkedHashMap keeps the written entry order; equality ignores order anyway.
                val extras = LinkedHashMap<String, String>(extrasCount)
                repeat(extrasCount) {
                    val extraKey = parcel.readString()!!
                    val extraValue = parcel.readString()!!
                    extras[extraKey] = extraValue
                }
                return CacheKey(key, extras)
            }

            override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
        }
    }
}
