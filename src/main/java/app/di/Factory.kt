package app.di

/** The factory contract app.account.PassthroughFactory implements; it declares no members of its own. */
interface Factory
