/*
 * Wraps a single PrefsHolder and exposes it unchanged as dataSource.
 */
package app.banner2

import app.data.PrefsHolder

class DataSourceWrapper(
     val dataSource: PrefsHolder
)
