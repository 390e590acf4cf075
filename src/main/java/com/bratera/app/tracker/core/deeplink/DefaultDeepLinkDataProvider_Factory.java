/*
 * Supplies DefaultDeepLinkDataProvider objects to Dagger; create() returns one shared factory, and
 * get() calls newInstance(), which uses the no-argument constructor.
 */
package com.bratera.app.tracker.core.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDeepLinkDataProvider_Factory implements Factory<DefaultDeepLinkDataProvider> {
  @Override
  public DefaultDeepLinkDataProvider get() {
    // Despite the Singleton scope metadata, this method builds a new object on every call.
    return newInstance();
  }

  public static DefaultDeepLinkDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeepLinkDataProvider newInstance() {
    return new DefaultDeepLinkDataProvider();
  }

  /**
   * The holder defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final DefaultDeepLinkDataProvider_Factory INSTANCE = new DefaultDeepLinkDataProvider_Factory();
  }
}
