package app.share

/** The file to share (INavigator.shareContent) under the name the navigator takes it by. */
typealias SharePayload = share.ShareData
