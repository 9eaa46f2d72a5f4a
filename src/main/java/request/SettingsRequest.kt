package request

/** The request settings are fetched for; the parser is handed it along with the answer. */
class SettingsRequest
