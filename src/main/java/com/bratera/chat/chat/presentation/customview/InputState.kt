/*
 * Contract through which an input state configures the input view via its context.
 */
package com.bratera.chat.chat.presentation.customview

interface InputState{
    fun updateView(ctx: InputStateContext)
}
