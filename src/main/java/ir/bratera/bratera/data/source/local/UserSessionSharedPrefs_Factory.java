/*
 * Builds UserSessionSharedPrefs from an Android Context supplied by contextProvider. Each get()
 * resolves the context and constructs a new instance through newInstance. Which Context is
 * supplied is decided by the provider binding, not here.
 */
package ir.bratera.bratera.data.source.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSessionSharedPrefs_Factory implements Factory<UserSessionSharedPrefs> {
  private final Provider<Context> contextProvider;

  public UserSessionSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionSharedPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static UserSessionSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new UserSessionSharedPrefs_Factory(contextProvider);
  }

  public static UserSessionSharedPrefs newInstance(Context context) {
    return new UserSessionSharedPrefs(context);
  }
}
