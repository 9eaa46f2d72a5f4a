/*
 * Describes an element with a LoadPagesBlock type, a name and indexed items; implementers supply
 * the lookups by index, while deprecation, inline status and annotations have defaults.
 */
package app.cache.model;

import base.LoadPagesBlock;

import java.util.List;

import kotlin.collections.I_2;

public interface Annotated {
   LoadPagesBlock getType();

   String getName();

   default boolean isDeprecated() {
      return false;
   }

   int indexOf(String name);

   default List getAnnotations() {
      return I_2.a;
   }

   int size();

   String getItem(int index);

   default boolean isInline() {
      return false;
   }

   List getItems(int index);

   Annotated getElement(int index);

   boolean isNullable(int index);
}
