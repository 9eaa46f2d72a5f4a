package app.auth

import flows.CombinedFlow
import lang.LangLocalDataSource
import lang.LangLocalDataSourceImpl

class LangStateHolder(val langLocalDataSource: LangLocalDataSource) {
    /**
     * Read once at construction. The cast throws ClassCastException unless the source is a
     * LangLocalDataSourceImpl.
     */
    val langFlow: CombinedFlow = (langLocalDataSource as LangLocalDataSourceImpl).prefsFlow

    /** The voice-language repository behind [langLocalDataSource], for reading and storing the pick. */
    val langDataSource: LangLocalDataSourceImpl
        get() = langLocalDataSource as LangLocalDataSourceImpl
}
