package ir.bratera.bratera.order.orderlist

import ir.bratera.bratera.App
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.OnStubBackend
import testing.awaitMain

/** The order list's chat switch as the chat client config flag serves it (the App's GrowthBook features, stand-in backend). */
// A sandbox of its own (the backend setting is read once per sandbox).
@Config(instrumentedPackages = ["run.orderlist.chatflag"])
class OrderListChatFlagTest : OnStubBackend() {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theOrderListReadsTheServedChatSwitch() {
        // the seeded flag with chat switched off (the models' default is on)
        val served = appStart.backend.state.flags["chat_client_configs"] as Map<String, Any?>
        val value = served["defaultValue"] as Map<String, Any?>
        val crisis = value["chat_crisis_flags"] as Map<String, Any?>
        appStart.backend.state.flags["chat_client_configs"] =
            served + ("defaultValue" to value + ("chat_crisis_flags" to crisis + ("chat" to false)))

        val app = RuntimeEnvironment.getApplication() as App
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("chat_client_configs") }

        assertFalse(OrderListViewModel(FeatureFlagsRepository()).chatFeatureFlag())
    }
}
