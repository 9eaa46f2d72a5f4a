package extensions;

import com.google.firebase.messaging.s_2;

/** A registration hook that adds its entries to the builder's lists. */
public interface RegistrarExtension {
    void register(s_2 register);
}
