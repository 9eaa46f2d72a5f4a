package prefs

/** A preference source NavigationLambda's data module registers (SourceDefinition); no line of the app calls a member of it. */
class ThemeSettings
