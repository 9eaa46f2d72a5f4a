/*
 * Mutable holder for one token string with value semantics. equals and hashCode both use only
 * token, so equal holders hash alike, and two null tokens count as equal.
 */
package app.token;

import com.google.android.gms.common.internal.Objects;

public final class TokenHolder {

    public String token;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder other = (TokenHolder) obj;
        return Objects.equal(token, other.token);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(token);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Objects.toStringHelper(this).add("token", token).toString();
    }
}
