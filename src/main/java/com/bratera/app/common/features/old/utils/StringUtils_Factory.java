/*
 * Builds StringUtils instances for Dagger: get() asks contextProvider for a Context and passes it
 * to the constructor, so each call creates a new instance. The qualifier metadata requests the
 * Hilt ApplicationContext, and the static create and newInstance build the factory or an instance
 * directly.
 */
package com.bratera.app.common.features.old.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StringUtils_Factory implements Factory<StringUtils> {
  private final Provider<Context> contextProvider;

  public StringUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringUtils get() {
    return newInstance(contextProvider.get());
  }

  public static StringUtils_Factory create(Provider<Context> contextProvider) {
    return new StringUtils_Factory(contextProvider);
  }

  public static StringUtils newInstance(Context context) {
    return new StringUtils(context);
  }
}
