package com.bratera.chat.domain.common

// Composes this function with [f]: the result of this one is passed to [f].
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

/**
 * A Left is passed through unchanged and fn is never called on it.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
        when (this) {
            is Either.Left -> Either.Left(a)
            is Either.Right -> fn(b)
        }

fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
        flatMap(fn.c { right(it) })
