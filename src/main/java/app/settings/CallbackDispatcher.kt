package app.settings

// AppNavHost builds its nav graph as MapSyncer kind 8 under this name.
typealias CallbackDispatcher = MapSyncer
