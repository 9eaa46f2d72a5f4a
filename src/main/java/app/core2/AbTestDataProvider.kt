/*
 * Reads the admin A/B test variant from remote config by casting the injected interactor and its
 * data source, then wraps the string stored under a fixed key in AbTestAdminVariant.
 */
package app.core2

import app.remote.RemoteConfigSource
import app.account.BannerController
import app.account.LogoutEvent
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.models.ab_test.AbTestAdminVariant

class AbTestDataProvider constructor(
    val interactor: LogoutEvent
) : IAbTestDataProvider {

    override fun getAbGroupVariant(): String {
        // Throws ClassCastException unless the injected object is a BannerController whose data
        // source is a RemoteConfigSource.
        val controller = interactor as BannerController
        val opt = controller.remoteConfigRepository.dataSource
        val t = (opt as RemoteConfigSource).remoteConfig
        val s = t.getString("andr_ab_test_admin")
        return AbTestAdminVariant(s).variant
    }
}
