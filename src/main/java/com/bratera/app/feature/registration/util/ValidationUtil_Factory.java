/*
 * Creates ValidationUtil objects for injection from a single StringUtils provider. Each get() call
 * asks the provider for a StringUtils and passes it to newInstance, which calls the ValidationUtil
 * constructor. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold a StringUtils.
 */
package com.bratera.app.feature.registration.util;

import com.bratera.app.common.features.old.utils.StringUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationUtil_Factory implements Factory<ValidationUtil> {
  private final Provider<StringUtils> stringUtilsProvider;

  public ValidationUtil_Factory(Provider<StringUtils> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public ValidationUtil get() {
    return newInstance(stringUtilsProvider.get());
  }

  public static ValidationUtil_Factory create(Provider<StringUtils> stringUtilsProvider) {
    return new ValidationUtil_Factory(stringUtilsProvider);
  }

  public static ValidationUtil newInstance(StringUtils stringUtils) {
    return new ValidationUtil(stringUtils);
  }
}
