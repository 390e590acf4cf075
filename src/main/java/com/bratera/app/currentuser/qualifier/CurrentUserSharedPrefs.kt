/*
 * A javax.inject qualifier annotation, kept in compiled classes, that tells injection bindings
 * apart.
 */
package com.bratera.app.currentuser.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrentUserSharedPrefs
