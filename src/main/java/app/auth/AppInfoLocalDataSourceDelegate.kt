/*
 * Implements Visitor by forwarding every call to the wrapped data source.
 */
package app.auth

import app.collectors.Visitor

class AppInfoLocalDataSourceDelegate(
    val appInfoLocalDataSource: Visitor,
) : Visitor by appInfoLocalDataSource
