/*
 * Declares the Dagger component tree that the Hilt Android runtime builds the app's object graph
 * from: a root singleton component, with subcomponents below it for retained activity state,
 * activities, ViewModels, fragments, views and services. Each parent reaches a child through a
 * small module that names the child subcomponent and binds the child's Builder to the matching
 * Hilt builder type, so Hilt's component managers can ask a parent for a builder and create the
 * child. Bindings flow downward only: a child sees everything its ancestors provide, but a module
 * listed on a child is invisible to its parent and siblings.
 */
package ir.bratera.bratera;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.bratera.api.automation.di.AutomationDIModule;
import com.bratera.app.api.auth.di.AuthDIModule;
import com.bratera.app.api.chat.di.ChatDIModule;
import com.bratera.app.api.core.di.CoreDIModule;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule;
import com.bratera.app.api.feedback.di.FeedbackDIModule;
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule;
import com.bratera.app.api.report.di.ReportDIModule;
import com.bratera.app.api.uploadio.di.UploadioDIModule;
import com.bratera.app.common.ContextEntryPoint;
import com.bratera.app.common.features.BottomBarShareViewModel_HiltModules;
import com.bratera.app.common.features.NewBaseViewModel_HiltModules;
import com.bratera.app.common.features.di.AppModule;
import com.bratera.app.common.features.di.SliceModule;
import com.bratera.app.currentuser.di.CurrentUserDIModule;
import com.bratera.app.feature.ban.BanBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity_GeneratedInjector;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel_HiltModules;
import com.bratera.app.feature.registration.di.RegistrationModule;
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel_HiltModules;
import com.bratera.app.feature.report.bugreport.di.ReportModule;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel_HiltModules;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.SubmitReportBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel_HiltModules;
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel_HiltModules;
import com.bratera.app.httpExceptionLogger.di.HttpExceptionDI;
import com.bratera.app.khabarchin.di.KhabarchinDIModule;
import com.bratera.app.khabarchin.worker.EventFlushWorker_HiltModule;
import com.bratera.app.khabarchin.worker.HiltWorkManagerInitializer;
import com.bratera.app.network.di.NetworkDIModule;
import com.bratera.app.network.di.NetworkUtilsModule;
import com.bratera.app.tracker.di.TrackerDIModule;
import com.bratera.app.util.shareddata.di.SharedDataDIModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import ir.bratera.bratera.auth.LoginActivity_GeneratedInjector;
import ir.bratera.bratera.common.di.CoroutinesScopesModule;
import ir.bratera.bratera.common.di.PreferencesModule;
import ir.bratera.bratera.conversation.chat.ChatContainerFragment_GeneratedInjector;
import ir.bratera.bratera.conversation.chat.ChatContainerViewModel_HiltModules;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment_GeneratedInjector;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel_HiltModules;
import ir.bratera.bratera.main.MainActivity_GeneratedInjector;
import ir.bratera.bratera.main.MainViewModel_HiltModules;
import ir.bratera.bratera.navigation.NavigationModule;
import ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel_HiltModules;
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel_HiltModules;
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity_GeneratedInjector;
import ir.bratera.bratera.push_notification.di.NotificationEntryPoint;
import ir.bratera.bratera.push_notification.firebase.FirebaseMessagingHandler_GeneratedInjector;
import ir.bratera.bratera.rateapp.RateAppBottomSheetFragment_GeneratedInjector;
import ir.bratera.bratera.rateapp.RateAppViewModel_HiltModules;
import ir.bratera.bratera.share.ShareBottomSheetFragment_GeneratedInjector;
import ir.bratera.bratera.share.ShareBottomSheetViewModel_HiltModules;
import ir.bratera.bratera.tracker.TrackersViewModel_HiltModules;
import ir.bratera.bratera.updateapp.UpdateAppBottomSheetFragment_GeneratedInjector;
import ir.bratera.bratera.updateapp.UpdateAppViewModel_HiltModules;
import ir.bratera.bratera.webview.WebViewFragment_GeneratedInjector;
import ir.bratera.bratera.webview.WebViewViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Holder class whose nested types decide which modules, scopes, injectors and entry points belong
 * to each level of the tree.
 */
public final class App_HiltComponents {
  /**
   * The private constructor stops instances; every member is a static nested class or an
   * interface, so nothing needs an outer instance.
   */
  private App_HiltComponents() {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Makes a request for the Hilt ViewWithFragmentComponentBuilder return the Dagger builder of
     * ViewWithFragmentC. FragmentC exposes that type through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how the view
     * manager obtains it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC, which makes FragmentC a child of the activity component, so fragments see
   * activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that ActivityC exposes through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint. Without this binding, that
     * entry point would have nothing to return.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed on ActivityC, so ViewC is a sibling of FragmentC. Plain views get activity
   * bindings but no fragment bindings, unlike ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than ActivityC, so a ViewModel's graph hangs off the
   * retained component. It never reaches activity, fragment or view bindings, which belong to
   * instances recreated on configuration change.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Lets the ViewModel factory code request a ViewModelComponentBuilder from the retained graph,
     * to create a ViewModelC for each ViewModel it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reads this builder through the
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint that ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained-component manager obtains this builder through the
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed on SingletonC, so services get singleton bindings but nothing from the activity
   * branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reads this builder through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The view manager reaches this builder through the bound ViewWithFragmentComponentBuilder
     * type and passes in the View before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component. Each fragment injector interface it implements adds the injection
   * method for one listed fragment, so a fragment needs an entry here to receive injection.
   * DefaultViewModelFactories.FragmentEntryPoint lets fragments fetch the Hilt ViewModel factory
   * from this graph.
   */
  @Subcomponent(
      modules = {
          ir.bratera.bratera.App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BanBottomSheetFragment_GeneratedInjector,
      ReportAndSuggestFragment_GeneratedInjector,
      ReportSelectionBottomSheetFragment_GeneratedInjector,
      ShakeReportIssueBottomSheetFragment_GeneratedInjector,
      ReportBottomSheetFragment_GeneratedInjector,
      SubmitReportBottomSheetFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ChatContainerFragment_GeneratedInjector, ChatListContainerFragment_GeneratedInjector,
      RateAppBottomSheetFragment_GeneratedInjector, ShareBottomSheetFragment_GeneratedInjector,
      UpdateAppBottomSheetFragment_GeneratedInjector, WebViewFragment_GeneratedInjector {
    // Takes the Fragment instance before building, so that fragment is bindable inside its own
    // graph.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. Like ViewWithFragmentC, it lists no
   * modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder bound as ViewComponentBuilder takes the View before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BottomBarShareViewModel_HiltModules.BindsModule.class, ChatContainerViewModel_HiltModules.BindsModule.class, ChatListContainerViewModel_HiltModules.BindsModule.class, EnterMobileViewModel_HiltModules.BindsModule.class, EnterOtpViewModel_HiltModules.BindsModule.class, EnterPasswordViewModel_HiltModules.BindsModule.class, ForgetPasswordEnterMobileViewModel_HiltModules.BindsModule.class, ForgetPasswordEnterOtpViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, ImageEditorViewModel_HiltModules.BindsModule.class, MainViewModel_HiltModules.BindsModule.class, MediaEditorViewModel_HiltModules.BindsModule.class, MediaPickerViewModel_HiltModules.BindsModule.class, MediaSelectionViewModel_HiltModules.BindsModule.class, NewBaseViewModel_HiltModules.BindsModule.class, PreviewViewModel_HiltModules.BindsModule.class, ProductPicturesManagerViewModel_HiltModules.BindsModule.class, ProductVideoManagerViewModel_HiltModules.BindsModule.class, RateAppViewModel_HiltModules.BindsModule.class, ReportAndSuggestViewModel_HiltModules.BindsModule.class, ReportViewModel_HiltModules.BindsModule.class, ResetPasswordViewModel_HiltModules.BindsModule.class, ShareBottomSheetViewModel_HiltModules.BindsModule.class, SignUPViewModel_HiltModules.BindsModule.class, SliceModule.class, SubmitReportViewModel_HiltModules.BindsModule.class, TrackersViewModel_HiltModules.BindsModule.class, UpdateAppViewModel_HiltModules.BindsModule.class, VideoEditorViewModel_HiltModules.BindsModule.class, WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Receives the SavedStateHandle of the ViewModel being created before building, which makes it
    // injectable into that ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. NavigationModule sits here, so its bindings reach activities,
   * fragments and views but not ViewModels, services or the root.
   * DefaultViewModelFactories.ActivityEntryPoint and the ActivityCreatorEntryPoint give activities
   * access to the ViewModel factory. The injector interfaces add injection methods for each listed
   * activity.
   */
  @Subcomponent(
      modules = {
          ir.bratera.bratera.App_HiltComponents.FragmentCBuilderModule.class, ir.bratera.bratera.App_HiltComponents.ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, NavigationModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MediaPickerActivity_GeneratedInjector,
      ReportTechnicalIssueActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      ProductPictureUploaderActivity_GeneratedInjector {
    // Takes the Activity instance before building, so that activity is bindable inside its graph.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component that survives activity recreation. It hosts the ViewModel KeyModules,
   * RegistrationModule and the bugreport ReportModule. Their bindings therefore reach ActivityC,
   * FragmentC, the view components and ViewModelC, but not SingletonC or ServiceC. The lifecycle
   * and SavedStateHandle wrapper modules supply the retained-level support that the ViewModel
   * graphs below rely on.
   */
  @Subcomponent(
      modules = {
          ir.bratera.bratera.App_HiltComponents.ActivityCBuilderModule.class, ir.bratera.bratera.App_HiltComponents.ViewModelCBuilderModule.class, BottomBarShareViewModel_HiltModules.KeyModule.class, ChatContainerViewModel_HiltModules.KeyModule.class, ChatListContainerViewModel_HiltModules.KeyModule.class, EnterMobileViewModel_HiltModules.KeyModule.class, EnterOtpViewModel_HiltModules.KeyModule.class, EnterPasswordViewModel_HiltModules.KeyModule.class, ForgetPasswordEnterMobileViewModel_HiltModules.KeyModule.class, ForgetPasswordEnterOtpViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, ImageEditorViewModel_HiltModules.KeyModule.class, MainViewModel_HiltModules.KeyModule.class, MediaEditorViewModel_HiltModules.KeyModule.class, MediaPickerViewModel_HiltModules.KeyModule.class, MediaSelectionViewModel_HiltModules.KeyModule.class, NewBaseViewModel_HiltModules.KeyModule.class, PreviewViewModel_HiltModules.KeyModule.class, ProductPicturesManagerViewModel_HiltModules.KeyModule.class, ProductVideoManagerViewModel_HiltModules.KeyModule.class, RateAppViewModel_HiltModules.KeyModule.class, RegistrationModule.class, ReportAndSuggestViewModel_HiltModules.KeyModule.class, ReportModule.class, ReportViewModel_HiltModules.KeyModule.class, ResetPasswordViewModel_HiltModules.KeyModule.class, ShareBottomSheetViewModel_HiltModules.KeyModule.class, SignUPViewModel_HiltModules.KeyModule.class, SubmitReportViewModel_HiltModules.KeyModule.class, TrackersViewModel_HiltModules.KeyModule.class, UpdateAppViewModel_HiltModules.KeyModule.class, VideoEditorViewModel_HiltModules.KeyModule.class, WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder bound as ActivityRetainedComponentBuilder is what the root hands to the
    // retained-component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component. It lists no modules, so services see only singleton bindings. The
   * FirebaseMessagingHandler injector interface adds the injection method for that service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessagingHandler_GeneratedInjector {
    /**
     * Takes the Service instance before building.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class, ir.bratera.bratera.common.di.AppModule.class, ir.bratera.bratera.App_HiltComponents.ActivityRetainedCBuilderModule.class, ir.bratera.bratera.App_HiltComponents.ServiceCBuilderModule.class, ApplicationContextModule.class, AuthDIModule.class, AutomationDIModule.class, ChatDIModule.class, CoreDIModule.class, CoroutinesScopesModule.class, CurrentUserDIModule.class, EventFlushWorker_HiltModule.class, FeatureFlagDIModule.class, FeedbackDIModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_WorkerFactoryModule.class, HttpExceptionDI.class, KhabarchinDIModule.class, NetworkDIModule.class, NetworkUtilsModule.class, OrderProcessingDIModule.class, PreferencesModule.class, ReportDIModule.class, com.bratera.app.feature.report.di.ReportModule.class, SharedDataDIModule.class, TrackerDIModule.class, UploadioDIModule.class, ir.bratera.bratera.data.source.remote.fileuploader.UploadioDIModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ContextEntryPoint,
      HiltWorkManagerInitializer.WorkManagerInitializerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, App_GeneratedInjector, NotificationEntryPoint {
  }
}
