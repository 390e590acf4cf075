package ir.bratera.bratera.data

import ir.bratera.bratera.misc.Either

/** Builds the left (error) side of an [Either]. */
fun <T> left(a: T): Either<T, Nothing> = Either.Left(a)

/** Builds the right (value) side of an [Either]. */
fun <T> right(b: T): Either<Nothing, T> = Either.Right(b)
