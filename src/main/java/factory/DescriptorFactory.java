package factory;

import java.util.List;

import app.cache.model.Annotated;
import base.LoadPagesBlock;

/**
 * Builds descriptors of the project's copy of the serialization descriptors (buildSerialDescriptor):
 * a descriptor with the given name and kind and no elements, as an enum's entries get one
 * (app/list/LazyStringProvider.java).
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Annotated create(String name, LoadPagesBlock kind, Annotated[] typeParameters) {
        return new Annotated() {
            @Override
            public LoadPagesBlock getType() {
                return kind;
            }

            @Override
            public String getName() {
                return name;
            }

            /** No element has this name (CompositeDecoder.UNKNOWN_NAME). */
            @Override
            public int indexOf(String elementName) {
                return -3;
            }

            @Override
            public int size() {
                return 0;
            }

            @Override
            public String getItem(int index) {
                throw new IndexOutOfBoundsException(name + " has no element " + index);
            }

            @Override
            public List getItems(int index) {
                throw new IndexOutOfBoundsException(name + " has no element " + index);
            }

            @Override
            public Annotated getElement(int index) {
                throw new IndexOutOfBoundsException(name + " has no element " + index);
            }

            @Override
            public boolean isNullable(int index) {
                throw new IndexOutOfBoundsException(name + " has no element " + index);
            }

            @Override
            public String toString() {
                return name + "()";
            }
        };
    }
}
