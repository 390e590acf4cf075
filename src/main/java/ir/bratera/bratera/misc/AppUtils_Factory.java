/*
 * Builds AppUtils objects for Dagger from a Context provider. Each get call asks the provider for
 * a Context and passes it to newInstance, so every call creates a new AppUtils. create wraps a
 * provider in a factory, and newInstance can also build an AppUtils directly from a given Context.
 */
package ir.bratera.bratera.misc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUtils_Factory implements Factory<AppUtils> {
  private final Provider<Context> contextProvider;

  public AppUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AppUtils_Factory create(Provider<Context> contextProvider) {
    return new AppUtils_Factory(contextProvider);
  }

  public static AppUtils newInstance(Context context) {
    return new AppUtils(context);
  }
}
