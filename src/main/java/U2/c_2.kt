package U2

/**
 * The routes the banner web view serves from the device (as AssetWebViewClient reads them): for a
 * request https://<authority><path>..., the first route whose authority and path prefix match
 * serves it.
 */
class c_2(val a: List<AssetRoute>)

/** One route: authority a, path prefix b, served by c. */
class AssetRoute(val a: String, val b: String, val c: AssetRouteSource)

/** Where a route's files are: kind a 0 = under the directory b (a File), else the app's assets (b is a V2.a_2). */
class AssetRouteSource(val a: Int, val b: Any)
