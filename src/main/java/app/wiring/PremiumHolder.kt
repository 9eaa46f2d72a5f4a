package app.wiring

import app.account.AuthEvent
import app.ui.components2.AuthInterceptorProvider

/**
 * The banner screen's premium interactor as Koin builds it (app/di/definitions
 * KoinDefinitionDispatcher kind 11): the app's premium source (app.account.PremiumDispatchProvider,
 * resolved as AuthEvent) is its [delegate], and its premium flag is the delegate's.
 */
class PremiumHolder(val delegate: AuthEvent) : AuthInterceptorProvider by (delegate as AuthInterceptorProvider)
