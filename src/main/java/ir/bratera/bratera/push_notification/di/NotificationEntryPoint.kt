/*
 * Exposes NotificationRepository from Hilt's singleton graph to code that can't take constructor
 * or field injection.
 */
package ir.bratera.bratera.push_notification.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.push_notification.NotificationRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationEntryPoint {
    fun notificationRepository(): NotificationRepository
}
