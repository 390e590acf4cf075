/*
 * Fills the two injected fields of a WebViewFragment from providers handed in at construction. On
 * each call, injectMembers asks each provider for a value and passes it to a public static setter.
 * Because the setters are public and static, other wiring can assign one field without building an
 * injector. The setters write the fields directly, so those fields must stay assignable from this
 * package.
 */
package ir.bratera.bratera.webview;

import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  // The provider is kept instead of a value, so each injectMembers call asks it again rather than
  // reusing an earlier result.
  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<GrowthBookSdk> growthBookHelperProvider;

  public WebViewFragment_MembersInjector(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider) {
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.growthBookHelperProvider = growthBookHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider) {
    return new WebViewFragment_MembersInjector(sharedPreferencesConnectorProvider, growthBookHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The preferences connector is always set before the second field, so a provider that throws
    // here leaves the later field unset.
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectGrowthBookHelper(instance, growthBookHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.webview.WebViewFragment.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(WebViewFragment instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  @InjectedFieldSignature("ir.bratera.bratera.webview.WebViewFragment.growthBookHelper")
  public static void injectGrowthBookHelper(WebViewFragment instance,
      GrowthBookSdk growthBookHelper) {
    instance.growthBookHelper = growthBookHelper;
  }
}
