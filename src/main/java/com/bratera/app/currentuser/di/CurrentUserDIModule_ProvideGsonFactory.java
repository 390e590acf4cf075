/*
 * Adapts CurrentUserDIModule.provideGson into a factory for the Gson qualified as GsonCurrentUser,
 * the Gson that CurrentUserStore receives. It needs no other dependencies, only the module
 * instance.
 */
package com.bratera.app.currentuser.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.bratera.app.currentuser.di.GsonCurrentUser")
@DaggerGenerated
public final class CurrentUserDIModule_ProvideGsonFactory implements Factory<Gson> {
  private final CurrentUserDIModule module;

  public CurrentUserDIModule_ProvideGsonFactory(CurrentUserDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CurrentUserDIModule_ProvideGsonFactory create(CurrentUserDIModule module) {
    return new CurrentUserDIModule_ProvideGsonFactory(module);
  }

  /**
   * The module's result is checked for null, and a null Gson fails here with a
   * NullPointerException instead of reaching the store.
   */
  public static Gson provideGson(CurrentUserDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
