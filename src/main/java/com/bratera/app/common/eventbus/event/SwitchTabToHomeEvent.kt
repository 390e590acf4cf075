/*
 * An object declaration, so every use refers to one shared instance with no state.
 */
package com.bratera.app.common.eventbus.event

object SwitchTabToHomeEvent : Event
