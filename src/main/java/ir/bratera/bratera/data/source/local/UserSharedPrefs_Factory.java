/*
 * Dagger factory that builds UserSharedPrefs from a Context. The qualifier metadata names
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
public final class UserSharedPrefs_Factory implements Factory<UserSharedPrefs> {
  private final Provider<Context> contextProvider;

  public UserSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSharedPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static UserSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new UserSharedPrefs_Factory(contextProvider);
  }

  public static UserSharedPrefs newInstance(Context context) {
    return new UserSharedPrefs(context);
  }
}
