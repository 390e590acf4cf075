/*
 * Sets the trackerEvent field of a RateAppBottomSheetFragment. injectMembers fetches a
 * TrackerEvent from the provider stored at construction and writes it through the static setter.
 */
package ir.bratera.bratera.rateapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.tracker.TrackerEvent;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RateAppBottomSheetFragment_MembersInjector implements MembersInjector<RateAppBottomSheetFragment> {
    /**
     * Asked once per injectMembers call, so each injection gets whatever instance the binding
     * returns.
     */
    private final Provider<TrackerEvent> trackerEventProvider;

    public RateAppBottomSheetFragment_MembersInjector(Provider<TrackerEvent> trackerEventProvider) {
        this.trackerEventProvider = trackerEventProvider;
    }

    public static MembersInjector<RateAppBottomSheetFragment> create(Provider<TrackerEvent> trackerEventProvider) {
        return new RateAppBottomSheetFragment_MembersInjector(trackerEventProvider);
    }

    /**
     * Public and static so a component can assign an already built TrackerEvent directly.
     */
    @InjectedFieldSignature("ir.bratera.bratera.rateapp.RateAppBottomSheetFragment.trackerEvent")
    public static void injectTrackerEvent(RateAppBottomSheetFragment instance, TrackerEvent trackerEvent) {
        instance.trackerEvent = trackerEvent;
    }

    public void injectMembers(RateAppBottomSheetFragment instance) {
        injectTrackerEvent(instance, this.trackerEventProvider.get());
    }
}
