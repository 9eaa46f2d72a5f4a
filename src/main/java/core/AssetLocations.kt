package core

/** A banner or rate-review page that is not on the device: its bundled copy's in-app URL. */
data class BundledAsset(val url: String)

/** A banner or rate-review page downloaded to the device: its in-app URL. */
data class DownloadedAsset(val path: String)
