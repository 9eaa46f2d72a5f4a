package api

/** The app version the banner asset loader compares with (Koin property api_module_version_name). */
class ApiConfigProvider(val appVersion: String)
