package app.account

import app.auth.AccountRepositoryImpl
import app.auth.DateRepository
import java.time.LocalTime

// Members the home screen's jobs call by other names than their classes give them.

/** The time now (DateRepository.getCurrentTime), as the timed hint jobs wait on it. */
fun DateRepository.currentTime(): LocalTime = getCurrentTime()

/** Reloads the account from the signed-in user (AccountRepositoryImpl.refreshAccount). */
internal suspend fun AccountRepositoryImpl.loadAccount() = refreshAccount()
