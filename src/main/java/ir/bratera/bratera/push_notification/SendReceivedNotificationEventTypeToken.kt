package ir.bratera.bratera.push_notification

import com.google.gson.reflect.TypeToken

import ir.bratera.bratera.featureflags.data.model.feature_flag.AutomationConfig

/**
 * Carries the generic type AutomationConfig so Gson can parse received-event configs.
 */
class SendReceivedNotificationEventTypeToken : TypeToken<AutomationConfig>()
