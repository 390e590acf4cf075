package com.bratera.chat

/**
 * A module-wide mutable top-level variable that is not persisted anywhere.
 */
var accessToken: String = ""
