package datastore

/** The preference-to-value mapper under the name LimitedEventsController uses (kind 2: the session count). */
typealias FlowMapper = mappers.PrefsFlowMapper
