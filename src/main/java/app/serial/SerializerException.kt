package app.serial

class SerializerException : IllegalArgumentException {
    constructor(
        message: String,
        cause: Exception
    ) : super(message, cause)

    // [kind] does not change the result; only the message is kept.
    constructor(
        message: String,
        @Suppress("UNUSED_PARAMETER") kind: Int
    ) : super(message)

    /**
     * Both nullable forms pass straight through, so a null message or cause is accepted.
     */
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}
