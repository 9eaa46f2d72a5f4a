package uc

/** A minified type DeviceInfoProvider declares; no member of it is used, and no real class is known. */
interface b_2
