package base;

/**
 * kotlinx.serialization's SerialKind, the base of the project's copy of the descriptor kinds
 * (app/cache/model: Kind2, Mode, PriorityBase, ...). The int each subclass passes is R8's class
 * id of the merged kind classes; nothing reads it.
 */
public abstract class LoadPagesBlock {
    public LoadPagesBlock(int classId) {
    }
}
