/*
 * Declares an event class that implements Event and carries no data or members.
 */
package com.bratera.app.common.eventbus.event

class AddToBasketEvent : Event
