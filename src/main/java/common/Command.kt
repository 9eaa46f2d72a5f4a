package common

/** A command for the activity to carry out (open a link, share, ...); the app.links classes are its kinds. */
abstract class Command
