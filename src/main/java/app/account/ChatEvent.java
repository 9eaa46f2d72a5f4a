package app.account;

import org.cyridex.aisearch.models.resources.ResTextName;

/**
 * The resources interactor the view models get: the text for a resource name.
 */
public interface ChatEvent {
    String getText(ResTextName name);
}
