/*
 * Gives the data layer's errors one sealed type, so a `when` over DomainErrorHolder has to handle
 * every kind listed here. The Exception message is taken from the first entry of errorList, so
 * code that reads `message` sees only the server's first text.
 */
package ir.bratera.bratera.common.base.mvi.exception

/**
 * An error from the data layer, thrown or handed on as an Exception. errorList holds the server's
 * messages (empty when the app made the error itself); the subclass tells where it came from.
 */
sealed class DomainErrorHolder(val errorList: List<ErrorResponseMessage> = emptyList()) :
    Exception(errorList.firstOrNull()?.message) {

    /**
     * The classes from here down to ServerFailure accept the server's message list. With a list of
     * two messages, A then B, the exception message is A.
     */
    class Authorization(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ForceLogout(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ShowMessage(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ShowErrorMessages(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class NotFound(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class Validation(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class BadRequest(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class RateLimit(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ServerFailure(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    /**
     * The classes from here on accept no list, so their errorList is always empty and their
     * exception message is always null.
     */
    class EmptyRequest : DomainErrorHolder()
    class EmptyResponse : DomainErrorHolder()
    class InCompleteResponse : DomainErrorHolder()
    class ParseError : DomainErrorHolder()
    class StatusFailedConnect : DomainErrorHolder()
    class StatusIllegalArgument : DomainErrorHolder()
    class StatusInterrupted : DomainErrorHolder()
    class TimeOutError : DomainErrorHolder()
    class UnknownHost : DomainErrorHolder()
    class UnknownException : DomainErrorHolder()
}
