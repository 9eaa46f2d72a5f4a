// Stand-in for Google's User Messaging Platform (UMP, not served here): the parameters of a consent
// information request (none are read here).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
