package statements;

/**
 * The shared statements of the hint and image DAOs, picked by id: 26 clears HintsDb, 27 deletes
 * the images of one uid, 28 one image by id, any other value clears ImagesDb.
 */
public final class SharedStatement extends F2.C_2 {
    public final int statementId;

    public SharedStatement(F2.u_2 database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public String b() {
        switch (this.statementId) {
            case 26:
                return "DELETE FROM HintsDb";
            case 27:
                return "DELETE FROM ImagesDb WHERE uid = ?";
            case 28:
                return "DELETE FROM ImagesDb WHERE id = ?";
            default:
                return "DELETE FROM ImagesDb";
        }
    }
}
