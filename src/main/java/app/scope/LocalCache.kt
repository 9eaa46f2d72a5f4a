package app.scope

/** The device's details as the analytics take them (app.core2.DeviceInfoProvider). */
interface LocalCache
