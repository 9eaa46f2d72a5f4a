// Stand-in for the Qonversion SDK's data types (see Qonversion.kt in this folder).
package com.qonversion.android.sdk.dto

enum class QEnvironment { Sandbox, Production }

enum class QLaunchMode { Analytics, SubscriptionManagement }

enum class QAttributionProvider { AppsFlyer }

class QUser(val qonversionId: String)

class QonversionError(val description: String)
