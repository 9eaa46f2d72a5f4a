/*
 * Contract for objects that expose a coil ImageRequest listener and request Options.
 */
package app.imageload;

public interface ImageRequestSource {
   coil3.request.ImageRequest.Listener getListener();

   coil3.request.Options getOptions();
}
