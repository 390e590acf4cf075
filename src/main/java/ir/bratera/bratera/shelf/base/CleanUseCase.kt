/*
 * A use case supplies one function that maps a stream of actions to a stream of action states.
 */
package ir.bratera.bratera.shelf.base

import kotlinx.coroutines.flow.Flow

interface CleanUseCase<A : CleanAction, AS : CleanActionState> {
    val actionProcessor: (Flow<A>) -> Flow<AS>
}
