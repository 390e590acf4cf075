package ir.bratera.bratera.data

import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.misc.left as leftOf
import ir.bratera.bratera.misc.right as rightOf

// The Either builders of misc, under the package the repositories import them from.

fun <A> A.left(): Either<A, Nothing> = leftOf()

fun <A> A.right(): Either<Nothing, A> = rightOf()
