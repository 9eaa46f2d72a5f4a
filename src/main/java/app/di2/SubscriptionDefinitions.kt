@file:Suppress("ClassName")

package app.di2

// The classes CoreModule and DataModule register (ModuleLambdaDispatcher 21 and 22 include those
// modules); nothing resolves them yet, so they hold nothing.

/** CoreModule: one shared instance for the container's lifetime. */
class fetchSubscriptions

/** CoreModule: one shared instance for the container's lifetime. */
class getSubscriptionConfig

/** DataModule: a new instance per injection. */
class VersionReader

/** DataModule: a new instance per injection. */
class AuthChecker

/** DataModule: a new instance per injection. */
class Checker

/** DataModule: one shared instance. */
class SubscriptionsRepository
