package app.image.compose

/** Why an answer failed, as its error row shows it (the message's error types). */
enum class ErrorType { SMTH_WRONG, NO_INTERNET, PROCESS_IMAGE_FAILURE }
