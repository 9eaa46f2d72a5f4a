package app.account

import app.auth.AppSessionRepository

/** The session repository under the name the startup layer registers it by; nothing reads it yet. */
class AccountAnalyticsSource(val sessionRepository: AppSessionRepository)
