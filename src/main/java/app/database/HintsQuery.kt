package app.database

/** The hints query (mode 0 lists, other modes count), under the name the flow builders use. */
typealias HintsQuery = aisearch.database.dao.HintQuery
