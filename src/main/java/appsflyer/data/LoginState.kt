package appsflyer.data

/** The login state sent to Amplitude as login_active (AccountStateCollector). */
enum class LoginState { WITHOUT_LOGIN, LOGIN_ACTIVE, LOGGED_OUT, ACCOUNT_DELETED }

/** How the user signed in, sent as login_type. */
enum class LoginType { GOOGLE }
