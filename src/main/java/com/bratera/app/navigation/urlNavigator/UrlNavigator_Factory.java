/*
 * Produces UrlNavigator instances for Dagger by taking a BrowserOpener from its provider and
 * passing it to the constructor. The recorded Singleton scope is metadata only; get() itself
 * creates a new navigator on each call.
 */
package com.bratera.app.navigation.urlNavigator;

import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UrlNavigator_Factory implements Factory<UrlNavigator> {
  private final Provider<BrowserOpener> browserOpenerProvider;

  public UrlNavigator_Factory(Provider<BrowserOpener> browserOpenerProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
  }

  @Override
  public UrlNavigator get() {
    // The opener is requested per call, not when the factory is constructed, so provider setup
    // order does not matter here.
    return newInstance(browserOpenerProvider.get());
  }

  public static UrlNavigator_Factory create(Provider<BrowserOpener> browserOpenerProvider) {
    return new UrlNavigator_Factory(browserOpenerProvider);
  }

  /**
   * Static path for callers that already hold an opener.
   */
  public static UrlNavigator newInstance(BrowserOpener browserOpener) {
    return new UrlNavigator(browserOpener);
  }
}
