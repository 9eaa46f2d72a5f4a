package aisearch.database.dao

import aisearch.database.util.CoroutineDatabaseUtils
import java.util.concurrent.Callable

// The two shapes of write the DAOs' statements take, as Room's generated methods run them: one
// shared statement bound and run in a transaction, and one adapter run over a list in a
// transaction.

internal suspend fun runStatement(database: F2.u_2, statement: F2.C_2, bind: (M2.j) -> Unit = {}) {
    CoroutineDatabaseUtils.execute(database, Callable {
        val compiled = statement.a()
        try {
            bind(compiled)
            database.c()
            try {
                compiled.c()
                database.o()
            } finally {
                database.j()
            }
        } finally {
            statement.d(compiled)
        }
    })
}

internal suspend fun insertEach(database: F2.u_2, adapter: F2.i_2, items: List<Any>) {
    CoroutineDatabaseUtils.execute(database, Callable {
        database.c()
        try {
            for (item in items) {
                adapter.g(item)
            }
            database.o()
        } finally {
            database.j()
        }
    })
}
