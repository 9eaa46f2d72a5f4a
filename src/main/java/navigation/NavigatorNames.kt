package navigation

/**
 * The banner screen's navigator that LambdaDispatcher 25 registers under the qualifiers navigator and
 * navigator_dialog (DefinitionFactory 3 and 4 build the delegates), and BannerViewModel takes.
 */
typealias Navigator = app.banner.BannerNavigator
