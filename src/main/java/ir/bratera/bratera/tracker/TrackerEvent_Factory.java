/*
 * Dagger factory that builds TrackerEvent from a single AnalyticsEvent, pulling a value from the
 * provider on each get call.
 */
package ir.bratera.bratera.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerEvent_Factory implements Factory<TrackerEvent> {
  private final Provider<AnalyticsEvent> analyticsEventProvider;

  public TrackerEvent_Factory(Provider<AnalyticsEvent> analyticsEventProvider) {
    this.analyticsEventProvider = analyticsEventProvider;
  }

  @Override
  public TrackerEvent get() {
    // Whether this yields a new AnalyticsEvent each time depends on the provider's scoping. This
    // factory adds none of its own.
    return newInstance(analyticsEventProvider.get());
  }

  public static TrackerEvent_Factory create(Provider<AnalyticsEvent> analyticsEventProvider) {
    return new TrackerEvent_Factory(analyticsEventProvider);
  }

  public static TrackerEvent newInstance(AnalyticsEvent analyticsEvent) {
    return new TrackerEvent(analyticsEvent);
  }
}
