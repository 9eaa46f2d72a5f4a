package errors

/** A banner's inject data lacks a field its option type needs. */
class BannerDataException(message: String, cause: Throwable?) : Exception(message, cause)
