/*
 * Fills RateAppBottomSheet's trackerEvent field. On each call, injectMembers takes a TrackerEvent
 * from the provider and hands it to injectTrackerEvent, which assigns the field directly. The
 * field must therefore be visible from this package.
 */
package ir.bratera.bratera.rateapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.tracker.TrackerEvent;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppBottomSheet_MembersInjector implements MembersInjector<RateAppBottomSheet> {
  private final Provider<TrackerEvent> trackerEventProvider;

  public RateAppBottomSheet_MembersInjector(Provider<TrackerEvent> trackerEventProvider) {
    this.trackerEventProvider = trackerEventProvider;
  }

  public static MembersInjector<RateAppBottomSheet> create(
      Provider<TrackerEvent> trackerEventProvider) {
    return new RateAppBottomSheet_MembersInjector(trackerEventProvider);
  }

  @Override
  public void injectMembers(RateAppBottomSheet instance) {
    injectTrackerEvent(instance, trackerEventProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the static method can
   * also be called with any TrackerEvent.
   */
  @InjectedFieldSignature("ir.bratera.bratera.rateapp.RateAppBottomSheet.trackerEvent")
  public static void injectTrackerEvent(RateAppBottomSheet instance, TrackerEvent trackerEvent) {
    // Overwrites any value set earlier; a null argument is stored as is.
    instance.trackerEvent = trackerEvent;
  }
}
