/*
 * Each invoke builds a new object for an AppModule. The index-0 branch creates further instances
 * of this class with indices 1, 2 and 3, so the HTTP client, memory cache and disk cache it needs
 * come from the same class. The branches for 0, 2 and the default read the Android context from
 * module.provider. Branch 1 builds its client without it.
 */
package app.core2

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlin.collections.I_2
import app.auth.f0_2
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * Creates the services of [AppModule], chosen by [index]:
 * 0 the image loader, 1 the HTTP client, 2 the memory cache, any other the disk cache.
 */
class ServiceFactory(
    val module: AppModule,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.index) {
            0 -> {
                val context = module.provider.context
                val builder = U5.w_2(context)
                val firstList = ArrayList<Any?>()
                val secondList = ArrayList<Any?>()
                val thirdList = ArrayList<Any?>()
                val factoryList = ArrayList<Any?>()
                val fifthList = ArrayList<Any?>()
                // The OkHttp client from index 1 passes through A3.b_2 and J3.k and is then
                // registered only in the fourth component list. The other four lists stay empty.
                val clientFactory = A3.b_2(ServiceFactory(module, 1), 8)
                val factory = J3.k(clientFactory)
                factoryList.add(C9.e_2(22, factory, x3.u_2::class))
                val firstComponents = L5.b_2.i0(firstList)
                val secondComponents = L5.b_2.i0(secondList)
                val thirdComponents = L5.b_2.i0(thirdList)
                val factoryComponents = L5.b_2.i0(factoryList)
                val fifthComponents = L5.b_2.i0(fifthList)
                builder.e = x3.d_2(firstComponents, secondComponents, thirdComponents, factoryComponents, fifthComponents)
                val policy = N3.b_2.ENABLED
                builder.b = N3.e_2.a(builder.b as N3.e_2, null, 16367)
                // The memory cache comes from index 2 and the disk cache from index 3, each
                // wrapped by C7.n_2.b.
                builder.c = C7.n_2.b(ServiceFactory(module, 2))
                builder.b = N3.e_2.a(builder.b as N3.e_2, null, 16351)
                builder.d = C7.n_2.b(ServiceFactory(module, 3))
                val defaults = builder.b as N3.e_2
                val extrasBuilder = builder.f as x3.h_2
                val requestDefaults = N3.e_2.a(defaults, x3.i_2(L5.b_2.j0(extrasBuilder.a)), 8191)
                val memoryCacheField = builder.c as C7.x_2?
                val memoryCache = memoryCacheField ?: C7.n_2.b(org.koin.core.scope.a_2(builder, 9))
                val diskCacheField = builder.d as C7.x_2?
                val diskCache = diskCacheField ?: C7.n_2.b(x3.k(0))
                var registry = builder.e as x3.d_2?
                if (registry == null) {
                    val empty = I_2.a
                    registry = x3.d_2(empty, empty, empty, empty, empty)
                }
                val builderContext = builder.a_3 as Context
                // The options combine the context, request defaults, both caches and the registry,
                // and the object built from them is this branch's result.
                val options = x3.o_2(builderContext, requestDefaults, memoryCache, diskCache, registry)
                x3.t_2(options)
            }
            1 -> {
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MILLISECONDS
                // Three settings receive the same 7000-millisecond value.
                builder.a(7000L, unit)
                builder.b(7000L, unit)
                builder.u = Util.b(7000L, unit)
                val unit1 = TimeUnit.MINUTES
                val connectionPool = ConnectionPool(0)
                builder.b = connectionPool
                OkHttpClient(builder)
            }
            2 -> {
                val memoryCacheBuilder = f3.l_2(13, false)
                memoryCacheBuilder.s(0.25, module.provider.context)
                memoryCacheBuilder.l()
            }
            else -> {
                // Every index other than 0, 1 and 2 ends up here, so an unexpected index yields a
                // disk cache rather than an error.
                val diskCacheBuilder = B3.a_2()
                val cacheDir = module.provider.context.cacheDir
                // The cache location is derived from the app's cacheDir.
                val cacheFile = M7.m_2.g(cacheDir)
                val pathConstant = L9.D_2.b
                diskCacheBuilder.a = f0_2.j(cacheFile)
                diskCacheBuilder.c = 0.0
                // 1 GiB
                diskCacheBuilder.f = 1073741824L
                // The built disk cache is returned as this branch's result.
                diskCacheBuilder.a()
            }
        }
    }
}
