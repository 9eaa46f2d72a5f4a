package appsflyer.data

/** The app theme as DeviceInfoSync reports it ("none", "dark", "light"). */
enum class ThemeStyle { NONE, DARK, LIGHT }
