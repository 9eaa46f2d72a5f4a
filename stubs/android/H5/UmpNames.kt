// Google's User Messaging Platform stand-in (com.google.android.ump) under R8's names that app.consent
// writes: c_2 = ConsentForm, h_2 = FormError, d_2 = the consent-update failure listener, j = the form
// load failure listener, i_2 = the form load success listener.
package H5

typealias c_2 = com.google.android.ump.ConsentForm
typealias h_2 = com.google.android.ump.FormError
typealias d_2 = com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
typealias j = com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
typealias i_2 = com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
