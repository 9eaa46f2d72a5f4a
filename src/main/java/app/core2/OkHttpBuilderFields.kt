package app.core2

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

// OkHttp members under the R8 names ServiceFactory calls them by, through OkHttp's public API.

/** Builder.connectTimeout. */
internal fun OkHttpClient.Builder.a(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)

/** Builder.readTimeout. */
internal fun OkHttpClient.Builder.b(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)

/** Builder's write timeout in milliseconds. */
internal var OkHttpClient.Builder.u: Int
    get() = build().writeTimeoutMillis
    set(value) {
        writeTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** Builder's connection pool. */
internal var OkHttpClient.Builder.b: ConnectionPool
    get() = build().connectionPool
    set(value) {
        connectionPool(value)
    }

/** A pool keeping at most [maxIdleConnections] idle connections, each for 5 minutes. */
internal fun ConnectionPool(maxIdleConnections: Int): ConnectionPool = ConnectionPool(maxIdleConnections, 5, TimeUnit.MINUTES)

/** The client [builder] configures. */
internal fun OkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** okhttp3.internal.Util's checkDuration: [duration] in milliseconds, which must fit an Int and not round to 0. */
internal object Util {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
