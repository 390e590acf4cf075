/*
 * Holds exactly one of two values, a Left or a Right; the use cases here return Failure as Left.
 */
package com.bratera.chat.domain.common

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
            when (this) {
                is Left -> fnL(a)
                is Right -> fnR(b)
            }

    /**
     * Null for a Right, and also for a Left whose value is null.
     */
    val left: L?
        get() = (this as? Left)?.a
    val right: R?
        get() = (this as? Right)?.b
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)
}
