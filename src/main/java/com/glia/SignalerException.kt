package com.glia

/**
 * A failure on the engagement's signaling (Phoenix) channel, with what kind of failure it was.
 */
class SignalerException(
    val type: SignalerErrorType,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    enum class SignalerErrorType {
        PARSING_ERROR
    }
}
