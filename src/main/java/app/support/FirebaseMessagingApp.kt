package app.support

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/** The app [FirebaseMessaging] runs in: the default app, the one its getInstance() serves. */
val FirebaseMessaging.firebaseApp: FirebaseApp
    get() = FirebaseApp.getInstance()
