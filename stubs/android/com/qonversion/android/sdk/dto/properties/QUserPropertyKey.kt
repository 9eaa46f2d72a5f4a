// Stand-in for the Qonversion SDK's user property keys (see Qonversion.kt).
package com.qonversion.android.sdk.dto.properties

enum class QUserPropertyKey { AppsFlyerUserId, FirebaseAppInstanceId }
