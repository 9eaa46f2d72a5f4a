// Stand-in for Firebase Authentication's provider data of a signed-in user (firebase-auth is not
// served here; see com.google.firebase.auth.FirebaseAuth): the names of the providers the user
// signed in with. zzc(name) = whether name is one of them.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzahk {
    private final List<String> providers;

    public zzahk(List<String> providers) {
        this.providers = new ArrayList<>(providers);
    }

    public boolean zzc(String provider) {
        return providers.contains(provider);
    }
}
