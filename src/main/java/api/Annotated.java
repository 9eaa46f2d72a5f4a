/*
 * Interface adding convert, which maps an E8.c_2 to an m8.d_2, and getAnnotations.
 */
package api;

import java.util.Collection;

public interface Annotated extends v8.c_2 {
   m8.d_2 convert(E8.c_2 annotation);

   Collection getAnnotations();
}
