/*
 * Dagger factory that builds AppConfigSharedPrefs from a Context. The qualifier metadata names
 * ApplicationContext, so the provider supplies the application Context binding. Each get
 * constructs a new instance.
 */
package ir.bratera.bratera.data.source.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigSharedPrefs_Factory implements Factory<AppConfigSharedPrefs> {
  private final Provider<Context> contextProvider;

  public AppConfigSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigSharedPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfigSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new AppConfigSharedPrefs_Factory(contextProvider);
  }

  public static AppConfigSharedPrefs newInstance(Context context) {
    return new AppConfigSharedPrefs(context);
  }
}
