package app.imageload;

/**
 * Implementations expose a listener and an options object, and nothing more is required.
 */
public interface ImageRequestSource {
   SearchHistoryRepository getListener();

   x3.j getOptions();
}
