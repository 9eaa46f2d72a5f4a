/*
 * Adapts a MessageDaoImpl loader to a Function1 that takes a t.e_2 map. Mode 0 calls loadRelated,
 * mode 1 calls loadSources and any other mode calls loadImages, and each returns Unit.
 */
package aisearch.database.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerAdapter implements Function1 {
    public final int mode;
    public final MessageDaoImpl messageDao;

    public ListenerAdapter(MessageDaoImpl messageDaoImpl, int n) {
        this.mode = n;
        this.messageDao = messageDaoImpl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // Each branch casts its argument to t.e_2, so passing another type throws
                // ClassCastException.
                t.e_2 relationMap = (t.e_2)object;
                this.messageDao.loadRelated(relationMap);
                return Unit.INSTANCE;
            }
            case 1: {
                t.e_2 relationMap = (t.e_2)object;
                this.messageDao.loadSources(relationMap);
                return Unit.INSTANCE;
            }
        }
        t.e_2 relationMap = (t.e_2)object;
        this.messageDao.loadImages(relationMap);
        return Unit.INSTANCE;
    }
}
