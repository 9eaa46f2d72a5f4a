/*
 * Holds one IFileDownloader, fixed at construction and exposed read-only as downloader.
 */
package app.download

import org.cyridex.aisearch.api.downloader.IFileDownloader

class DownloaderHolder(
    val downloader: IFileDownloader
)
