package app.config

/** How the last remote config fetch ended. */
enum class ConfigStatus { SUCCESS, FAILURE }
