/*
 * Holds one of two values, Left or Right; callers branch with either, test with isLeft/isRight, or
 * read the nullable left/right properties.
 */
package ir.bratera.bratera.misc

sealed class Either<out L, out R> {
    data class Left<out T>(val a: T) : Either<T, Nothing>()
    data class Right<out T>(val b: T) : Either<Nothing, T>()

    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }

    fun <T> left(a: T) = Left(a)
    fun <T> right(b: T) = Right(b)

    /**
     * Also null when the stored value is itself null, so isLeft is what tells the cases apart.
     */
    val left: L? get() = if (this is Left) a else null
    val right: R? get() = if (this is Right) b else null

    fun isLeft() = this is Left
    fun isRight() = this is Right
}
