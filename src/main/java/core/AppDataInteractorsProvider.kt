package core

/** The version provider under the name AssetRequestHandler imports (app/di2 resolves it as api.ApiConfigProvider). */
typealias AppDataInteractorsProvider = api.ApiConfigProvider
