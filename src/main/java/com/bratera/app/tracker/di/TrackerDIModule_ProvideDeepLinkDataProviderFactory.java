/*
 * Supplies a DeepLinkDataProvider on demand by asking the TrackerDIModule for one each time get is
 * called. It has no other inputs, and the static helper checks the module's result for null before
 * returning it.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideDeepLinkDataProviderFactory implements Factory<DeepLinkDataProvider> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideDeepLinkDataProviderFactory(TrackerDIModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkDataProvider get() {
    return provideDeepLinkDataProvider(module);
  }

  public static TrackerDIModule_ProvideDeepLinkDataProviderFactory create(TrackerDIModule module) {
    return new TrackerDIModule_ProvideDeepLinkDataProviderFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning when the module method yields null, so an
   * injection site never receives a null provider.
   */
  public static DeepLinkDataProvider provideDeepLinkDataProvider(TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkDataProvider());
  }
}
