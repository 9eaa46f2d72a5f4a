package core

/** The asset loader's name for the app-version provider. */
typealias AppDataInteractorsProvider = api.ApiConfigProvider
