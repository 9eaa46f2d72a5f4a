package Wa

/** Super-type of app.core2.NotificationHelper under its minified name; no member is called on it. */
interface NotificationPoster
