/*
 * Every event type in these files implements this interface, which has no members.
 */
package com.bratera.app.common.eventbus.event

interface Event
