/*
 * Fetches a URL with the injected OkHttpClient and returns the whole response body as bytes in a
 * Result. A non-200 status, a null body and every caught exception all come back as failures
 * instead of being thrown.
 */
package org.cyridex.aisearch.api.downloader

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException
import java.net.SocketException

internal class FileDownloader constructor(
    private val downloadClient: OkHttpClient,
) : IFileDownloader {
    override suspend fun downloadFileByUrl(url: String): Result<ByteArray> {
        return try {
            val request = Request.Builder()
                .url(url)
                .build()

            val response = downloadClient.newCall(request).execute()

            // Only exactly 200 counts as success, so a 204 or any other 2xx status also fails.
            if (response.code != 200) {
                // The response is closed before this early return so its connection is released.
                response.close()
                return Result.failure<ByteArray>(IOException("response code is not 200"))
            }

            response.body?.let {
                // Reads the entire body into memory at once.
                return Result.success(it.source().readByteArray())
            }
            return Result.failure(IOException("body is null"))
        } catch (e: SocketException) {
            Result.failure(e)
        } catch (e: IOException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
