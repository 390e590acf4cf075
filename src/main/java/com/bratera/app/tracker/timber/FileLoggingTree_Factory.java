/*
 * Supplies FileLoggingTree instances for Dagger. get() pulls a Context from the injected provider
 * on each call and passes it to newInstance, so every call builds a new tree. create() wraps a
 * provider, and the qualifier metadata marks that Context as the application context.
 */
package com.bratera.app.tracker.timber;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileLoggingTree_Factory implements Factory<FileLoggingTree> {
  private final Provider<Context> contextProvider;

  public FileLoggingTree_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileLoggingTree get() {
    return newInstance(contextProvider.get());
  }

  public static FileLoggingTree_Factory create(Provider<Context> contextProvider) {
    return new FileLoggingTree_Factory(contextProvider);
  }

  public static FileLoggingTree newInstance(Context context) {
    return new FileLoggingTree(context);
  }
}
