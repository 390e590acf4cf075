package com.bratera.chat.base

/**
 * Marker for what a screen sends to its [RefactorBaseViewModel].
 */
interface UiIntent
