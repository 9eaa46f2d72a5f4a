package statements;

import org.cyridex.aisearch.database.model.ImageDb;
import org.cyridex.aisearch.database.model.RelatedDb;
import org.cyridex.aisearch.database.model.SourceDb;

/**
 * The deletion adapters of the image, related and source DAOs, picked by id: 1 ImagesDb,
 * 2 RelatedDb, any other value SourcesDb. Each deletes the row with the entity's id.
 */
public final class DatabaseStatement extends F2.i_2 {
    public final int statementId;

    public DatabaseStatement(F2.u_2 database, int statementId) {
        super(database, statementId);
        this.statementId = statementId;
    }

    @Override
    public String b() {
        switch (this.statementId) {
            case 1:
                return "DELETE FROM `ImagesDb` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `RelatedDb` WHERE `id` = ?";
            default:
                return "DELETE FROM `SourcesDb` WHERE `id` = ?";
        }
    }

    @Override
    public void e(M2.j statement, Object item) {
        switch (this.statementId) {
            case 1:
                statement.q(1, ((ImageDb) item).getId());
                return;
            case 2:
                statement.q(1, ((RelatedDb) item).getId());
                return;
            default:
                statement.q(1, ((SourceDb) item).getId());
        }
    }
}
