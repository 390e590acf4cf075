/*
 * Fills MainActivity's urlNavigator field: injectMembers takes a UrlNavigator from its provider
 * and passes it to the static injectUrlNavigator, which assigns the field directly.
 */
package ir.bratera.bratera.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.navigation.urlNavigation.UrlNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public MainActivity_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new MainActivity_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every call, so each injection receives whatever instance the
    // binding yields at that moment.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.main.MainActivity.urlNavigator")
  public static void injectUrlNavigator(MainActivity instance, UrlNavigator urlNavigator) {
    // Assigning the field directly needs it to be visible within this package, so it cannot be
    // private.
    instance.urlNavigator = urlNavigator;
  }
}
