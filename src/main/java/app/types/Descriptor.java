package app.types;

/** A declaration descriptor the emitters are handed (an annotation, a member's descriptor). */
public interface Descriptor {
}
