package core

/** AssetRequestHandler's super-type under the name it imports. */
typealias ErrorReporter = app.banner.ErrorReporter
