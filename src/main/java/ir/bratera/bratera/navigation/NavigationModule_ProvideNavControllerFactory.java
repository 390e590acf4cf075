/*
 * Supplies a NavController for injection. Each get() asks the activity provider for an Activity
 * and passes it to NavigationModule.INSTANCE.provideNavController. The factory keeps nothing
 * between calls, so each call returns whatever that module method gives for the activity it
 * receives.
 */
package ir.bratera.bratera.navigation;

import android.app.Activity;

import androidx.navigation.NavController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideNavControllerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    return provideNavController(activityProvider.get());
  }

  public static NavigationModule_ProvideNavControllerFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideNavControllerFactory(activityProvider);
  }

  public static NavController provideNavController(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavController(activity));
  }
}
