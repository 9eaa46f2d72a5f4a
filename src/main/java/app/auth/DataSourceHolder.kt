/*
 * Holds one SettingsDataSource, exposed unchanged through its dataSource property.
 */
package app.auth

import app.preferences.SettingsDataSource

class DataSourceHolder(val dataSource: SettingsDataSource)
