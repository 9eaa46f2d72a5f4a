package plugins;

import com.google.firebase.messaging.s_2;

/** Something that registers its parts into a registration builder. */
public interface Plugin {
    void register(s_2 register);
}
