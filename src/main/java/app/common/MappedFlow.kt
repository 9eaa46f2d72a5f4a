package app.common

/** The mapped flow under the package the consent-action job imports it from. */
typealias MappedFlow = app.data.MappedFlow
