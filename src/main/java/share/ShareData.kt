package share

/** The share payload under the name INavigator imports. */
typealias ShareData = org.cyridex.aisearch.models.ShareData
