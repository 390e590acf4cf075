/*
 * Qualifier that selects which Gson binding current-user code receives.
 */
package com.bratera.app.currentuser.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GsonCurrentUser
