/*
 * Builds GlideHelper instances for Dagger: get() takes a Context from contextProvider and creates
 * a new GlideHelper on each call. Its qualifier metadata is empty, so the Context it asks for is
 * unqualified; create and newInstance build the factory or an instance directly.
 */
package com.bratera.app.common.features.old.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlideHelper_Factory implements Factory<GlideHelper> {
  private final Provider<Context> contextProvider;

  public GlideHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideHelper get() {
    return newInstance(contextProvider.get());
  }

  public static GlideHelper_Factory create(Provider<Context> contextProvider) {
    return new GlideHelper_Factory(contextProvider);
  }

  public static GlideHelper newInstance(Context context) {
    return new GlideHelper(context);
  }
}
