/*
 * Builds UrlNavigator instances for injection, giving each one the BrowserOpener taken from its
 * provider at that moment. create() wraps a provider, while newInstance() builds straight from a
 * BrowserOpener already in hand.
 */
package ir.bratera.bratera.navigation.urlNavigation;

import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() still builds a new UrlNavigator on every call,
 * so any reuse depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlNavigator_Factory implements Factory<UrlNavigator> {
  private final Provider<BrowserOpener> browserOpenerProvider;

  public UrlNavigator_Factory(Provider<BrowserOpener> browserOpenerProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
  }

  @Override
  public UrlNavigator get() {
    return newInstance(browserOpenerProvider.get());
  }

  public static UrlNavigator_Factory create(Provider<BrowserOpener> browserOpenerProvider) {
    return new UrlNavigator_Factory(browserOpenerProvider);
  }

  public static UrlNavigator newInstance(BrowserOpener browserOpener) {
    return new UrlNavigator(browserOpener);
  }
}
