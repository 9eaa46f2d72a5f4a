package C1

/** androidx.core's FontsContractCompat.FontInfo: a font file of a downloaded family (fields a-d in app.core2). */
typealias j = androidx.core.provider.FontsContractCompat.FontInfo
