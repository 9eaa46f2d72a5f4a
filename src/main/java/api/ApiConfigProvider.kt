package api

/**
 * The app's version name (the Koin property api_module_version_name), as AssetRequestHandler
 * reads it to ask for the banner config of this version.
 */
class ApiConfigProvider(val appVersion: String)
