/*
 * Binds one entity's fields to the insert statement that b() returns, so for every statementId the
 * placeholder positions filled in e() must match the column order of that id's SQL. The id is
 * passed to the superclass and also kept here, because both methods switch on it and must stay in
 * step. e() casts the item to the class its id selects without checking it, so an entity of
 * another class fails with a ClassCastException.
 */
package statements;

import org.cyridex.aisearch.database.model.HintDb;
import org.cyridex.aisearch.database.model.ImageDb;
import org.cyridex.aisearch.database.model.RelatedDb;
import org.cyridex.aisearch.database.model.SourceDb;

/**
 * The insertion adapters of the hint, image, related and source DAOs, picked by id: 7 HintsDb,
 * 8 ImagesDb, 9 RelatedDb, any other value SourcesDb. A row that conflicts on its key is replaced;
 * an id of 0 lets SQLite assign the next one.
 */
public final class EntityStatement extends F2.i_2 {
    /**
     * Read by both switches below; an id that b() and e() map to different tables would bind
     * fields to the wrong columns.
     */
    public final int statementId;

    public EntityStatement(F2.u_2 database, int statementId) {
        super(database, statementId);
        this.statementId = statementId;
    }

    @Override
    public String b() {
        switch (this.statementId) {
            case 7:
                return "INSERT OR REPLACE INTO `HintsDb` (`uid`,`hint_en`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `ImagesDb` (`id`,`uid`,`remoteUrl`,`refUrl`,`width`,`height`,`isFromUser`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `RelatedDb` (`id`,`uid`,`text`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `SourcesDb` (`id`,`uid`,`remoteUrl`,`domain`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public void e(M2.j statement, Object item) {
        switch (this.statementId) {
            case 7: {
                HintDb hint = (HintDb) item;
                statement.f(1, hint.getUid());
                // Position 2 is hint_en in the column list, so only the English title is written;
                // no other language of the title is stored.
                statement.f(2, hint.getTitle().getEn());
                return;
            }
            case 8: {
                ImageDb image = (ImageDb) item;
                statement.q(1, image.getId());
                statement.f(2, image.getUid());
                statement.f(3, image.getRemoteUrl());
                // Each nullable field (ref URL, width, height) is bound as SQL NULL through D when
                // absent; present width and height are widened to long for q.
                if (image.getRefUrl() == null) {
                    statement.D(4);
                } else {
                    statement.f(4, image.getRefUrl());
                }
                if (image.getWidth() == null) {
                    statement.D(5);
                } else {
                    statement.q(5, image.getWidth().longValue());
                }
                if (image.getHeight() == null) {
                    statement.D(6);
                } else {
                    statement.q(6, image.getHeight().longValue());
                }
                // The boolean is stored as an integer column: true binds 1, false binds 0.
                statement.q(7, image.isFromUser() ? 1L : 0L);
                return;
            }
            case 9: {
                RelatedDb related = (RelatedDb) item;
                statement.q(1, related.getId());
                statement.f(2, related.getUid());
                statement.f(3, related.getText());
                return;
            }
            // Any id other than 7, 8 or 9 lands here, so the item must then be a SourceDb whose
            // four fields fill the SourcesDb columns in order.
            default: {
                SourceDb source = (SourceDb) item;
                statement.q(1, source.getId());
                statement.f(2, source.getUid());
                statement.f(3, source.getRemoteUrl());
                statement.f(4, source.getDomain());
            }
        }
    }
}
