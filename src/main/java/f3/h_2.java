package f3;

/**
 * The shared statements of the conversation DAO (Room's SharedSQLiteStatement under R8's merged
 * name), picked by id: 20 sets both timestamps of one conversation, 21 deletes the messages of a
 * conversation created before a time, 22 deletes one conversation, 23 deletes the conversation with
 * a local or remote id, 24 deletes every conversation (messages go with their conversation), any
 * other value deletes the local conversations that have no message.
 */
public final class h_2 extends F2.C_2 {
    public final int statementId;

    public h_2(F2.u_2 database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public String b() {
        switch (this.statementId) {
            case 20:
                return "UPDATE ConversationDb SET updatedAt = ?, lastSyncMesAt = ? WHERE idLocal = ?";
            case 21:
                return "DELETE FROM MessageDb WHERE conversationId = ? AND createdAt < ?";
            case 22:
                return "DELETE FROM ConversationDb WHERE idLocal = ?";
            case 23:
                return "DELETE FROM ConversationDb WHERE idLocal = ?1 OR idRemote = ?1";
            case 24:
                return "DELETE FROM ConversationDb";
            default:
                return "DELETE FROM ConversationDb WHERE isRemote = 0 AND idLocal NOT IN (SELECT conversationId FROM MessageDb)";
        }
    }
}
