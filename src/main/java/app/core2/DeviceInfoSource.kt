package app.core2

/** A type of DeviceInfoProvider's, named in its declaration only. */
interface DeviceInfoSource
