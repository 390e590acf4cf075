/*
 * Exposes TrackersRepository's event-logging calls to the UI as a Hilt view model, passing each
 * call straight through.
 */
package ir.bratera.bratera.tracker

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.repository.TrackersRepository
import javax.inject.Inject

@HiltViewModel
class TrackersViewModel @Inject constructor(
  private val trackersRepository: TrackersRepository
) : ViewModel() {

  fun logEventAction(action: String) {
    trackersRepository.logEventAction(action)
  }

  fun logEventWithAttributes(action: String, attributes: HashMap<String, Any>) {
    trackersRepository.logEventWithAttributes(action, attributes)
  }

  fun logEventWithID(action: String, id: String?) {
    // A null id falls back to a plain action log, so logEventWithID only ever receives a non-null
    // id.
    if (id == null) {
      trackersRepository.logEventAction(action)
    } else {
      trackersRepository.logEventWithID(action, id)
    }
  }
}
