/*
 * Carries an Int status and entity id; as a plain class, instances compare by identity.
 */
package com.bratera.chat.consent.data.model

class ConsentStatusChangeEvent(val status: Int, val entityId: Int)
