/*
 * Keeps the selected bottom-bar tab index as a StateFlow that starts from SavedStateHandle and is
 * written back by switchTab. A SwitchTabToHomeEvent on the EventBus sends the index home, or to
 * EXIT_CODE when it is already home. At creation it parses the "web_view_config" feature value
 * with Gson into a WebViewConfig and passes its RAM sizes to setMemoryLimit. A missing or
 * malformed value falls back to the WebViewConfig defaults.
 */
package com.bratera.app.common.features

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.SwitchTabToHomeEvent
import com.bratera.app.common.features.slices.MainViewPagerLoadSlice
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class BottomBarShareViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    featureFlagHelper: FeatureFlagHelper,
    private val mainViewPagerLoadSlice: MainViewPagerLoadSlice
) : ViewModel(), MainViewPagerLoadSlice by mainViewPagerLoadSlice {

    companion object {
        /**
         * Sentinel that the home event emits in place of a tab index when tab 0 is already
         * selected.
         */
        const val EXIT_CODE = -100
    }

    /**
     * Falls back to 0 when nothing was saved; only switchTab writes this key, so event-driven
     * changes are not restored.
     */
    private val _selectedIndex = MutableStateFlow(
        savedStateHandle.get<Int>("selectedIndex") ?: 0
    )
    val selectedIndex: StateFlow<Int> = _selectedIndex.asStateFlow()

    init {
        observeSwitchTabToHomeEvent()
        val feature = featureFlagHelper.growthBookSDK.getFeature("web_view_config")
        val featureValue = feature?.value
        var parsedConfig: WebViewConfig? = null
        if (featureValue != null) {
            val jsonString: String = featureValue.toString()
            // Only JsonSyntaxException is caught, which leaves parsedConfig null; other exceptions
            // from fromJson propagate out of the constructor.
            try {
                val type: Type = object : TypeToken<WebViewConfig>() {}.type
                parsedConfig = featureFlagHelper.gson.fromJson(jsonString, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        // Fall back to the default config when the flag is missing or unparsable
        val config: WebViewConfig = parsedConfig ?: WebViewConfig()
        setMemoryLimit(config.lowRamSize, config.midRamSize)
    }

    private fun observeSwitchTabToHomeEvent() {
        viewModelScope.launch {
            EventBus.events
                .filter { it is SwitchTabToHomeEvent }
                .collectLatest {
                    // Throws if the collector was cancelled, so a cancelled coroutine changes no
                    // state.
                    currentCoroutineContext().ensureActive()
                    // Example: with tab 2 selected, one event sets 0, and a second event sets
                    // -100.
                    if (_selectedIndex.value != 0) {
                        _selectedIndex.value = 0
                    } else {
                        _selectedIndex.value = EXIT_CODE
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * No range check, so any Int is published and persisted as given.
     */
    fun switchTab(index: Int) {
        _selectedIndex.value = index
        savedStateHandle["selectedIndex"] = index
    }
}
