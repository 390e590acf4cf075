package com.bratera.chat.chat.presentation.customview

/**
> The class `InputStateContext` holds the current `InputState` of a `MessageInputView`
and is used to update the view of the `MessageInputView` according to that state.
 */
class InputStateContext constructor(val parent: MessageInputView) {
    /**
     * Starts in text mode; changing this has no visible effect until update() runs.
     */
    var currentState : InputState = EditTextState()
    fun update() {
        currentState.updateView(this)
    }
}
