/*
 * Hilt entry point on the singleton component, letting classes Hilt does not inject fetch the
 * application Context.
 */
package com.bratera.app.common

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContextEntryPoint {
    @get:ApplicationContext
    val context: Context
}
