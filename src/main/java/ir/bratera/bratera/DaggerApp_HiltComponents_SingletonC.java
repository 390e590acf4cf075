/*
 * Assembles the app's dependency graph with Dagger and Hilt. A Builder collects module instances
 * and produces SingletonCImpl, the root that owns application-wide bindings, and nested component
 * classes below it serve the activity-retained, activity, fragment, view, ViewModel and service
 * scopes. Each child component keeps references to its parents and reaches upward for wider-scoped
 * objects, so a ViewModel can combine the activity-retained RegistrationRepository with singleton
 * network services. Bindings resolve lazily through a SwitchingProvider class in each component
 * that maps an integer id to one construction expression. Wrapping a SwitchingProvider in
 * DoubleCheck or SingleCheck caches its result for the life of that component, while a bare one
 * builds a new object on each get(). Each component's initialize method assigns its provider
 * fields before any get() can run, because the switch cases read those fields from the owning
 * component at call time.
 */
package ir.bratera.bratera;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.bratera.api.automation.di.AutomationDIModule;
import com.bratera.api.automation.di.AutomationDIModule_ProvideAutomationApiService$api_automation_releaseFactory;
import com.bratera.api.automation.di.AutomationDIModule_ProvideAutomationApiV13Service$api_automation_releaseFactory;
import com.bratera.api.automation.di.AutomationDIModule_ProvideAutomationDataSource$api_automation_releaseFactory;
import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.api.automation.source.AutomationDataSourceImpl;
import com.bratera.api.automation.v1.service.AutomationApiV1Service;
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service;
import com.bratera.app.api.auth.di.AuthDIModule;
import com.bratera.app.api.auth.di.AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory;
import com.bratera.app.api.auth.di.AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory;
import com.bratera.app.api.auth.source.AuthApiDataSourceImpl;
import com.bratera.app.api.auth.source.AuthApiDatasource;
import com.bratera.app.api.auth.v1.service.AuthApiV1Service;
import com.bratera.app.api.chat.di.ChatDIModule;
import com.bratera.app.api.core.di.CoreDIModule;
import com.bratera.app.api.core.di.CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory;
import com.bratera.app.api.core.di.CoreDIModule_ProvideCoreApiV1Service$api_core_releaseFactory;
import com.bratera.app.api.core.di.CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory;
import com.bratera.app.api.core.di.CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory;
import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.core.source.CoreApiDataSourceImpl;
import com.bratera.app.api.core.v1.service.CoreApiV1Service;
import com.bratera.app.api.core.v2.service.CoreApiV2Service;
import com.bratera.app.api.core.v3.service.CoreApiV3Service;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory;
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl;
import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service;
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service;
import com.bratera.app.api.feedback.di.FeedbackDIModule;
import com.bratera.app.api.feedback.di.FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory;
import com.bratera.app.api.feedback.di.FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory;
import com.bratera.app.api.feedback.source.FeedbackApiDataSource;
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl;
import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service;
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule;
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory;
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory;
import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSourceImpl;
import com.bratera.app.api.report.di.ReportDIModule;
import com.bratera.app.api.report.di.ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory;
import com.bratera.app.api.report.di.ReportDIModule_ProvideReportApiService$api_report_releaseFactory;
import com.bratera.app.api.report.source.ReportApiDataSource;
import com.bratera.app.api.report.source.ReportApiDataSourceImpl;
import com.bratera.app.api.report.v1.service.ReportApiV1Service;
import com.bratera.app.api.uploadio.di.UploadioDIModule;
import com.bratera.app.api.uploadio.di.UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory;
import com.bratera.app.api.uploadio.di.UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory;
import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl;
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service;
import com.bratera.app.common.features.BottomBarShareViewModel;
import com.bratera.app.common.features.BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.common.features.NewBaseViewModel;
import com.bratera.app.common.features.NewBaseViewModel_Factory;
import com.bratera.app.common.features.NewBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.di.AppModule;
import com.bratera.app.common.features.di.SliceModule_ProvideMainViewPagerLoadSliceFactory;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.common.features.slices.MainViewPagerLoadSlice;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.currentuser.CurrentUserStore;
import com.bratera.app.currentuser.di.CurrentUserDIModule;
import com.bratera.app.currentuser.di.CurrentUserDIModule_ProvideAuthSharedPreferencesFactory;
import com.bratera.app.currentuser.di.CurrentUserDIModule_ProvideGsonFactory;
import com.bratera.app.currentuser.mapper.CurrentUserMapper;
import com.bratera.app.eventvalidator.common.EventValidator;
import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl;
import com.bratera.app.eventvalidator.domain.ValidatorRepository;
import com.bratera.app.feature.ban.BanBottomSheetFragment;
import com.bratera.app.feature.ban.BanBottomSheetFragment_MembersInjector;
import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository;
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository;
import com.bratera.app.feature.mediapicker.domain.usecase.SaveImageUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.SaveVideoUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.TrimVideoUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel;
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl;
import com.bratera.app.feature.registration.di.RegistrationModule_ProvideRepositoryFactory;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel;
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel;
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel;
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel;
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel;
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.registration.util.ValidationUtil;
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment_MembersInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity_MembersInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment_MembersInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment_MembersInjector;
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel;
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel_Factory;
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.report.data.repository.ReportRepositoryImpl;
import com.bratera.app.feature.report.di.ReportModule;
import com.bratera.app.feature.report.di.ReportModule_ProvideRepositoryFactory;
import com.bratera.app.feature.report.domain.repository.ReportRepository;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment_MembersInjector;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.SubmitReportBottomSheetFragment;
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel;
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel_Factory;
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel;
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel_Factory;
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratera.app.httpExceptionLogger.di.HttpExceptionDI;
import com.bratera.app.httpExceptionLogger.di.HttpExceptionDI_ProvideEventStorePreferencesFactory;
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;
import com.bratera.app.khabarchin.common.Khabarchin;
import com.bratera.app.khabarchin.data.EventRepositoryConfig;
import com.bratera.app.khabarchin.data.EventRepositoryImpl;
import com.bratera.app.khabarchin.data.datasource.local.EventConverters;
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase;
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao;
import com.bratera.app.khabarchin.di.KhabarchinDIModule;
import com.bratera.app.khabarchin.di.KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory;
import com.bratera.app.khabarchin.di.KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory;
import com.bratera.app.khabarchin.domain.EventRepository;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl;
import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service;
import com.bratera.app.khabarchin.worker.EventFlushWorker;
import com.bratera.app.khabarchin.worker.EventFlushWorker_AssistedFactory;
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;
import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory;
import com.bratera.app.network.auth.AuthTokenInterceptor;
import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.network.di.NetworkDIModule;
import com.bratera.app.network.di.NetworkDIModule_ProvideAuthSharedPreferencesFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideAuthStoreFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideHttpLoggingInterceptorFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideRetrofitWithTimeoutFactory;
import com.bratera.app.network.di.NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory;
import com.bratera.app.network.di.NetworkUtilsModule;
import com.bratera.app.network.di.NetworkUtilsModule_ProvideConnectivityManagerFactory;
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor;
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor;
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.core.session.SessionProvider;
import com.bratera.app.tracker.di.TrackerDIModule;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideDeepLinkDataProviderFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventDao$tracker_releaseFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventRepository$tracker_releaseFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventStorePreferencesFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideGrowthBookSdkFactory;
import com.bratera.app.tracker.di.TrackerDIModule_ProvideTrackerGsonFactory;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.SharedDataManagerImpl;
import com.bratera.app.util.shareddata.di.SharedDataDIModule;
import com.bratera.app.util.shareddata.di.SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory;
import com.bratera.app.util.shareddata.di.SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import ir.bratera.bratera.auth.LoginActivity;
import ir.bratera.bratera.common.di.AppModule_ProvideAppCoroutineScopeFactory;
import ir.bratera.bratera.common.di.AppModule_ProvideGsonFactory;
import ir.bratera.bratera.common.di.AppModule_ProvideWorkManagerFactory;
import ir.bratera.bratera.common.di.CoroutinesScopesModule;
import ir.bratera.bratera.common.di.CoroutinesScopesModule_ProvidesIODispatcherFactory;
import ir.bratera.bratera.common.di.PreferencesModule;
import ir.bratera.bratera.common.di.PreferencesModule_ProvideSharedPreferencesConnectorFactory;
import ir.bratera.bratera.conversation.chat.ChatContainerFragment;
import ir.bratera.bratera.conversation.chat.ChatContainerViewModel;
import ir.bratera.bratera.conversation.chat.ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.data.repository.AppConfigRepository;
import ir.bratera.bratera.data.repository.TrackersRepository;
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.TempStorageManager;
import ir.bratera.bratera.data.source.local.UserSharedPrefs;
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataSource;
import ir.bratera.bratera.main.MainActivity;
import ir.bratera.bratera.main.MainActivity_MembersInjector;
import ir.bratera.bratera.main.MainViewModel;
import ir.bratera.bratera.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.navigation.urlNavigation.UrlNavigator;
import ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel;
import ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel;
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity;
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity_MembersInjector;
import ir.bratera.bratera.push_notification.NotificationRepository;
import ir.bratera.bratera.push_notification.firebase.FirebaseMessagingHandler;
import ir.bratera.bratera.push_notification.firebase.FirebaseMessagingHandler_MembersInjector;
import ir.bratera.bratera.rateapp.RateAppBottomSheetFragment;
import ir.bratera.bratera.rateapp.RateAppBottomSheetFragment_MembersInjector;
import ir.bratera.bratera.rateapp.RateAppRepository;
import ir.bratera.bratera.rateapp.RateAppSharedPrefs;
import ir.bratera.bratera.rateapp.RateAppViewModel;
import ir.bratera.bratera.rateapp.RateAppViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.share.ShareBottomSheetFragment;
import ir.bratera.bratera.share.ShareBottomSheetViewModel;
import ir.bratera.bratera.share.ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.tracker.AnalyticsEvent;
import ir.bratera.bratera.tracker.TrackerEvent;
import ir.bratera.bratera.tracker.TrackersViewModel;
import ir.bratera.bratera.tracker.TrackersViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.updateapp.UpdateAppBottomSheetFragment;
import ir.bratera.bratera.updateapp.UpdateAppRepository;
import ir.bratera.bratera.updateapp.UpdateAppSharedPrefs;
import ir.bratera.bratera.updateapp.UpdateAppViewModel;
import ir.bratera.bratera.updateapp.UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.bratera.bratera.user.UserRepository;
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector;
import ir.bratera.bratera.webview.WebViewFragment;
import ir.bratera.bratera.webview.WebViewFragment_MembersInjector;
import ir.bratera.bratera.webview.WebViewViewModel;
import ir.bratera.bratera.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point of the graph: callers get a Builder through builder(), supply at least an
 * ApplicationContextModule and call build() to get the root SingletonC. The outer class holds no
 * state; every instance lives in the nested component implementations.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Never instantiated; the static builder() method is the only way in.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on every call, so two separate builder() and build() sequences produce
  // two independent graphs, each with its own set of cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the root component exists. Every stored field starts null,
  // and build() fills each null module except ApplicationContextModule with a default-constructed
  // one, so a setter matters only when a caller wants a specific module object used.
  public static final class Builder {
    /**
     * The one module the graph cannot default: build() refuses to proceed without it, and every
     * Context in the graph comes from it through ApplicationContextModule_ProvideContextFactory.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * These module fields stay null unless their setters are called; build() replaces each
     * remaining null with a new instance before passing them all to SingletonCImpl.
     */
    private AuthDIModule authDIModule;

    private AutomationDIModule automationDIModule;

    private CoreDIModule coreDIModule;

    private CurrentUserDIModule currentUserDIModule;

    private FeatureFlagDIModule featureFlagDIModule;

    private FeedbackDIModule feedbackDIModule;

    private HttpExceptionDI httpExceptionDI;

    private KhabarchinDIModule khabarchinDIModule;

    private NetworkDIModule networkDIModule;

    private NetworkUtilsModule networkUtilsModule;

    private OrderProcessingDIModule orderProcessingDIModule;

    private PreferencesModule preferencesModule;

    private ReportDIModule reportDIModule;

    private SharedDataDIModule sharedDataDIModule;

    private TrackerDIModule trackerDIModule;

    private UploadioDIModule uploadioDIModule;

    /**
     * Private, so a Builder is reachable only through
     * DaggerApp_HiltComponents_SingletonC.builder().
     */
    private Builder() {
    }

    /**
     * Deprecated setter for a module whose bindings need no stored instance: the argument is
     * null-checked and then dropped, so passing a configured AppModule changes nothing in the
     * graph. A null argument still throws from Preconditions.checkNotNull.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same as the other appModule overload, but for the app-package AppModule type. It too is
     * checked for null and discarded, and Java tells the two overloads apart only by the
     * argument's static type.
     */
    @Deprecated
    public Builder appModule(
        ir.bratera.bratera.common.di.AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * No ChatDIModule field exists in this Builder, so the instance is validated and ignored.
     */
    @Deprecated
    public Builder chatDIModule(ChatDIModule chatDIModule) {
      Preconditions.checkNotNull(chatDIModule);
      return this;
    }

    /**
     * Stores the required module. Calling it again overwrites the previous value, and a null
     * argument throws before anything is stored.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Discarded after the null check; the CoroutineDispatcher binding is reached statically
     * through CoroutinesScopesModule_ProvidesIODispatcherFactory, which needs no module instance.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * Deprecated and discarded after the null check, like the other setters for modules this
     * Builder does not store.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The worker factory module is not held here, because hiltWorkerFactory() calls
     * WorkerFactoryModule_ProvideFactoryFactory statically; the argument is only checked for null.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Setters of this kind store the module for SingletonCImpl's providers; once one is set,
     * build() keeps it instead of creating a default.
     */
    public Builder authDIModule(AuthDIModule authDIModule) {
      this.authDIModule = Preconditions.checkNotNull(authDIModule);
      return this;
    }

    public Builder automationDIModule(AutomationDIModule automationDIModule) {
      this.automationDIModule = Preconditions.checkNotNull(automationDIModule);
      return this;
    }

    public Builder coreDIModule(CoreDIModule coreDIModule) {
      this.coreDIModule = Preconditions.checkNotNull(coreDIModule);
      return this;
    }

    public Builder currentUserDIModule(CurrentUserDIModule currentUserDIModule) {
      this.currentUserDIModule = Preconditions.checkNotNull(currentUserDIModule);
      return this;
    }

    public Builder featureFlagDIModule(FeatureFlagDIModule featureFlagDIModule) {
      this.featureFlagDIModule = Preconditions.checkNotNull(featureFlagDIModule);
      return this;
    }

    public Builder feedbackDIModule(FeedbackDIModule feedbackDIModule) {
      this.feedbackDIModule = Preconditions.checkNotNull(feedbackDIModule);
      return this;
    }

    public Builder httpExceptionDI(HttpExceptionDI httpExceptionDI) {
      this.httpExceptionDI = Preconditions.checkNotNull(httpExceptionDI);
      return this;
    }

    public Builder khabarchinDIModule(KhabarchinDIModule khabarchinDIModule) {
      this.khabarchinDIModule = Preconditions.checkNotNull(khabarchinDIModule);
      return this;
    }

    /**
     * NetworkDIModule supplies the auth store, the OkHttp builder, both OkHttpClient variants and
     * both Retrofit variants, so substituting it here affects every network service in the graph.
     */
    public Builder networkDIModule(NetworkDIModule networkDIModule) {
      this.networkDIModule = Preconditions.checkNotNull(networkDIModule);
      return this;
    }

    public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
      this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
      return this;
    }

    public Builder orderProcessingDIModule(OrderProcessingDIModule orderProcessingDIModule) {
      this.orderProcessingDIModule = Preconditions.checkNotNull(orderProcessingDIModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * ReportModule's provideRepository is called statically from reportRepository(), so its
     * instance is not needed and is dropped after the null check.
     */
    @Deprecated
    public Builder reportModule(ReportModule reportModule) {
      Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder reportDIModule(ReportDIModule reportDIModule) {
      this.reportDIModule = Preconditions.checkNotNull(reportDIModule);
      return this;
    }

    public Builder sharedDataDIModule(SharedDataDIModule sharedDataDIModule) {
      this.sharedDataDIModule = Preconditions.checkNotNull(sharedDataDIModule);
      return this;
    }

    /**
     * TrackerDIModule backs the event database, DAO, tracker Gson, GrowthBookSdk, deep-link
     * provider and validator repository bindings.
     */
    public Builder trackerDIModule(TrackerDIModule trackerDIModule) {
      this.trackerDIModule = Preconditions.checkNotNull(trackerDIModule);
      return this;
    }

    /**
     * Overload taking the fileuploader package's UploadioDIModule; it is deprecated and its
     * argument is discarded. Only the api.uploadio overload below reaches the graph, and Java
     * picks between the two by the argument's static type.
     */
    @Deprecated
    public Builder uploadioDIModule(
        ir.bratera.bratera.data.source.remote.fileuploader.UploadioDIModule uploadioDIModule) {
      Preconditions.checkNotNull(uploadioDIModule);
      return this;
    }

    /**
     * Stored and later used by ActivityRetainedCImpl to build the Uploadio service and data
     * source.
     */
    public Builder uploadioDIModule(UploadioDIModule uploadioDIModule) {
      this.uploadioDIModule = Preconditions.checkNotNull(uploadioDIModule);
      return this;
    }

    /**
     * Validates the required module, fills every optional module with a default instance, then
     * passes all seventeen to SingletonCImpl. Its constructor wires providers but does not create
     * any bound object yet.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set, before any
      // default module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each null check substitutes a no-argument instance and stores it back in the Builder, so a
      // second build() from the same Builder reuses the modules created by the first.
      if (authDIModule == null) {
        this.authDIModule = new AuthDIModule();
      }
      if (automationDIModule == null) {
        this.automationDIModule = new AutomationDIModule();
      }
      if (coreDIModule == null) {
        this.coreDIModule = new CoreDIModule();
      }
      if (currentUserDIModule == null) {
        this.currentUserDIModule = new CurrentUserDIModule();
      }
      if (featureFlagDIModule == null) {
        this.featureFlagDIModule = new FeatureFlagDIModule();
      }
      if (feedbackDIModule == null) {
        this.feedbackDIModule = new FeedbackDIModule();
      }
      if (httpExceptionDI == null) {
        this.httpExceptionDI = new HttpExceptionDI();
      }
      if (khabarchinDIModule == null) {
        this.khabarchinDIModule = new KhabarchinDIModule();
      }
      if (networkDIModule == null) {
        this.networkDIModule = new NetworkDIModule();
      }
      if (networkUtilsModule == null) {
        this.networkUtilsModule = new NetworkUtilsModule();
      }
      if (orderProcessingDIModule == null) {
        this.orderProcessingDIModule = new OrderProcessingDIModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (reportDIModule == null) {
        this.reportDIModule = new ReportDIModule();
      }
      if (sharedDataDIModule == null) {
        this.sharedDataDIModule = new SharedDataDIModule();
      }
      if (trackerDIModule == null) {
        this.trackerDIModule = new TrackerDIModule();
      }
      if (uploadioDIModule == null) {
        this.uploadioDIModule = new UploadioDIModule();
      }
      // Argument order must match the SingletonCImpl constructor. All seventeen types are
      // distinct, so a swap fails to compile rather than mismatching silently.
      return new SingletonCImpl(applicationContextModule, authDIModule, automationDIModule, coreDIModule, currentUserDIModule, featureFlagDIModule, feedbackDIModule, httpExceptionDI, khabarchinDIModule, networkDIModule, networkUtilsModule, orderProcessingDIModule, preferencesModule, reportDIModule, sharedDataDIModule, trackerDIModule, uploadioDIModule);
    }
  }

  // Creates an activity-retained component under the root. The SavedStateHandleHolder must be set
  // before build().
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called. Each build()
      // returns a new ActivityRetainedCImpl with its own RegistrationRepository and bug-report
      // ReportRepository caches.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Child builder for one Activity. ActivityRetainedCImpl.activityComponentBuilder() creates it,
  // so the new component inherits that retained component.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Build fails with IllegalStateException when no Activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component. It carries the activity and retained components so that
  // FragmentCImpl can delegate ViewModel factory creation to the activity.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // A missing fragment is reported as IllegalStateException here, not as a later
      // NullPointerException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views inside a fragment, reached only through
  // FragmentCImpl.viewWithFragmentComponentBuilder(). The full parent chain is passed down,
  // although the resulting component holds no bindings of its own.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity; unlike ViewWithFragmentCBuilder it has no
  // fragment parent.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a ViewModel component from a SavedStateHandle and a ViewModelLifecycle, and both must
  // be supplied. ActivityCImpl creates a new instance of this builder each time a ViewModel
  // factory or component builder is requested.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a missing handle is reported first even when the
      // lifecycle is also absent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components hang directly off the root and see no activity-scoped bindings.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view owned by a fragment. It exposes no injections and only keeps references
  // to its parents.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component: it injects the fragment classes declared by FragmentC, reusing
  // singletons from the root and caching one SharedDataManager per fragment component.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Held per fragment component and separate from the root's SharedDataManager provider. Each
     * builds its own SharedDataManagerImpl, using the same shared-data module method for the
     * preferences.
     */
    private Provider<SharedDataManager> provideSharedDataManager$util_shared_data_releaseProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Providers must exist before any inject method runs, so initialize is called from the
      // constructor.
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first result without locking. Two threads racing on the first get()
      // could each build a SharedDataManager, but later calls reuse the stored one.
      this.provideSharedDataManager$util_shared_data_releaseProvider = SingleCheck.provider(new SwitchingProvider<SharedDataManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * Fragments share the activity's ViewModel keys and get a new ViewModelCBuilder tied to the
     * same activity-retained component. A ViewModel requested from a fragment therefore sees the
     * same RegistrationRepository as one requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * New builder per call, carrying this fragment component as the parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods delegate to private helpers that perform field injection and
     * return the instance; the returned value is ignored here.
     */
    @Override
    public void injectBanBottomSheetFragment(BanBottomSheetFragment banBottomSheetFragment) {
      injectBanBottomSheetFragment2(banBottomSheetFragment);
    }

    @Override
    public void injectRateAppBottomSheetFragment(
        RateAppBottomSheetFragment rateAppBottomSheetFragment) {
      injectRateAppBottomSheetFragment2(rateAppBottomSheetFragment);
    }

    @Override
    public void injectReportAndSuggestFragment(ReportAndSuggestFragment reportAndSuggestFragment) {
      injectReportAndSuggestFragment2(reportAndSuggestFragment);
    }

    @Override
    public void injectReportBottomSheetFragment(
        ReportBottomSheetFragment reportBottomSheetFragment) {
      injectReportBottomSheetFragment2(reportBottomSheetFragment);
    }

    @Override
    public void injectReportSelectionBottomSheetFragment(
        ReportSelectionBottomSheetFragment reportSelectionBottomSheetFragment) {
      injectReportSelectionBottomSheetFragment2(reportSelectionBottomSheetFragment);
    }

    @Override
    public void injectShakeReportIssueBottomSheetFragment(
        ShakeReportIssueBottomSheetFragment shakeReportIssueBottomSheetFragment) {
      injectShakeReportIssueBottomSheetFragment2(shakeReportIssueBottomSheetFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * Nothing in the graph is injected into this fragment, so the call does nothing. The method
     * still exists because FragmentC declares it, and the same holds for the next four empty
     * injectors.
     */
    @Override
    public void injectChatContainerFragment(ChatContainerFragment chatContainerFragment) {
    }

    @Override
    public void injectChatListContainerFragment(
        ChatListContainerFragment chatListContainerFragment) {
    }

    @Override
    public void injectShareBottomSheetFragment(ShareBottomSheetFragment shareBottomSheetFragment) {
    }

    @Override
    public void injectSubmitReportBottomSheetFragment(
        SubmitReportBottomSheetFragment submitReportBottomSheetFragment) {
    }

    @Override
    public void injectUpdateAppBottomSheetFragment(
        UpdateAppBottomSheetFragment updateAppBottomSheetFragment) {
    }

    /**
     * Sets fields on a fragment that is already constructed, so these values are absent during the
     * fragment's constructor and present only after injection runs.
     */
    @CanIgnoreReturnValue
    private BanBottomSheetFragment injectBanBottomSheetFragment2(
        BanBottomSheetFragment instance) {
      // featureFlagHelper() is unscoped, so each injection gets a new FeatureFlagHelper wrapping
      // the shared GrowthBookSdk and the app Gson.
      BanBottomSheetFragment_MembersInjector.injectFeatureFlagHelper(instance, singletonCImpl.featureFlagHelper());
      // Uses provideUrlNavigatorProvider2, the navigation-module UrlNavigator, not the app-package
      // type given to MainActivity. Both are DoubleCheck singletons, each built around its own
      // BrowserOpener.
      BanBottomSheetFragment_MembersInjector.injectUrlNavigator(instance, singletonCImpl.provideUrlNavigatorProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateAppBottomSheetFragment injectRateAppBottomSheetFragment2(
        RateAppBottomSheetFragment instance) {
      // trackerEvent() builds a new TrackerEvent and AnalyticsEvent chain per injection. Only the
      // KhabarchinDataSource and the singletons that UserRepository pulls in are shared.
      RateAppBottomSheetFragment_MembersInjector.injectTrackerEvent(instance, trackerEvent());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportAndSuggestFragment injectReportAndSuggestFragment2(
        ReportAndSuggestFragment instance) {
      ReportAndSuggestFragment_MembersInjector.injectUrlNavigator(instance, singletonCImpl.provideUrlNavigatorProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportBottomSheetFragment injectReportBottomSheetFragment2(
        ReportBottomSheetFragment instance) {
      ReportBottomSheetFragment_MembersInjector.injectUrlNavigator(instance, singletonCImpl.provideUrlNavigatorProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportSelectionBottomSheetFragment injectReportSelectionBottomSheetFragment2(
        ReportSelectionBottomSheetFragment instance) {
      // Resolves the fragment-scoped SharedDataManager rather than the root's.
      ReportSelectionBottomSheetFragment_MembersInjector.injectSharedDataManager(instance, provideSharedDataManager$util_shared_data_releaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShakeReportIssueBottomSheetFragment injectShakeReportIssueBottomSheetFragment2(
        ShakeReportIssueBottomSheetFragment instance) {
      ShakeReportIssueBottomSheetFragment_MembersInjector.injectSharedDataManager(instance, provideSharedDataManager$util_shared_data_releaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      // sharedPreferencesConnector() wraps the cached connector preferences in a new
      // SharedPreferencesConnector for each fragment.
      WebViewFragment_MembersInjector.injectSharedPreferencesConnector(instance, singletonCImpl.sharedPreferencesConnector());
      // The growth-book field receives the singleton GrowthBookSdk directly, not a
      // FeatureFlagHelper.
      WebViewFragment_MembersInjector.injectGrowthBookHelper(instance, singletonCImpl.provideGrowthBookSdkProvider.get());
      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.analyticsEvent(). A new UserRepository is built on each
     * call, while the Khabarchin data source comes from the root's SingleCheck cache.
     */
    private AnalyticsEvent analyticsEvent() {
      return new AnalyticsEvent(singletonCImpl.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideKhabarchinRepository$api_khabarchin_releaseProvider.get());
    }

    /**
     * Reached only through SwitchingProvider id 0. It reads the root's shared-data preferences and
     * the app-level Gson, not the tracker Gson or the current-user Gson.
     */
    private SharedDataManagerImpl sharedDataManagerImpl() {
      return new SharedDataManagerImpl(singletonCImpl.sharedDataSharedPrefsSharedPreferences(), singletonCImpl.provideGsonProvider.get());
    }

    private TrackerEvent trackerEvent() {
      return new TrackerEvent(analyticsEvent());
    }

    /**
     * Resolves this component's single cached binding by id. Construction lives in one switch, so
     * the provider field can be a plain Provider and no work happens until get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.bratera.app.util.shareddata.SharedDataManager 
          // Passes the implementation through SharedDataDIModule so the binding is exposed as the
          // SharedDataManager interface.
          return (T) SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory.provideSharedDataManager$util_shared_data_release(singletonCImpl.sharedDataDIModule, fragmentCImpl.sharedDataManagerImpl());

          // Reached only for an id that has no case, which means the initialize method and this
          // switch disagree; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View component with no injections; it only records its parents.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component: it injects activities, exposes builders for fragment and view children,
  // and supplies the ViewModel factory inputs used by both the activity and its fragments.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new InternalFactoryFactory on every call from the current key set and a new
      // ViewModelCBuilder. Both point at this activity's retained component, and nothing is cached
      // between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call yields an independent builder.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists one key per injectable ViewModel class, 28 in all, which matches the 28 entries of
      // ViewModelCImpl.getHiltViewModelMap(). A ViewModel added to the map without a key here, or
      // the reverse, leaves the two out of step.
      return ImmutableSet.<String>of(BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUPViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Nothing in the graph is injected into LoginActivity, so the method is empty.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectProductPictureUploaderActivity(
        ProductPictureUploaderActivity productPictureUploaderActivity) {
      injectProductPictureUploaderActivity2(productPictureUploaderActivity);
    }

    /**
     * MediaPickerActivity likewise receives no fields; its ViewModels come through the ViewModel
     * component.
     */
    @Override
    public void injectMediaPickerActivity(MediaPickerActivity mediaPickerActivity) {
    }

    @Override
    public void injectReportTechnicalIssueActivity(
        ReportTechnicalIssueActivity reportTechnicalIssueActivity) {
      injectReportTechnicalIssueActivity2(reportTechnicalIssueActivity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity takes the app-package UrlNavigator from provideUrlNavigatorProvider, a
      // DoubleCheck singleton, so every MainActivity instance shares one navigator for the life of
      // the root.
      MainActivity_MembersInjector.injectUrlNavigator(instance, singletonCImpl.provideUrlNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductPictureUploaderActivity injectProductPictureUploaderActivity2(
        ProductPictureUploaderActivity instance) {
      // tempStorageManager() is unscoped, so each injected activity gets its own
      // TempStorageManager over the application Context.
      ProductPictureUploaderActivity_MembersInjector.injectTempStorageManager(instance, singletonCImpl.tempStorageManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportTechnicalIssueActivity injectReportTechnicalIssueActivity2(
        ReportTechnicalIssueActivity instance) {
      // This component's own browserOpener() helper builds a new BrowserOpener per injection
      // instead of reusing those held inside the singleton UrlNavigators.
      ReportTechnicalIssueActivity_MembersInjector.injectBrowserOpener(instance, browserOpener());
      return instance;
    }

    /**
     * Uses the application Context, not the Activity, together with an AuthTokenStore obtained
     * anew from NetworkDIModule over the cached auth preferences.
     */
    private BrowserOpener browserOpener() {
      return new BrowserOpener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authTokenStore());
    }
  }

  // ViewModel component: each instance is created from one SavedStateHandle and one
  // ViewModelLifecycle and holds providers for 28 injectable ViewModels plus five helper bindings.
  // The ViewModel providers are unscoped, so every lookup builds a new ViewModel.
  // MainViewPagerLoadSlice, ViewEventManager, ViewErrorMapper and the feedback service and data
  // source are cached per component.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Only BottomBarShareViewModel reads this handle. It is stored before initialize so that case
     * 0 can reach it later.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared by every BottomBarShareViewModel created from this component. DoubleCheck locks on
     * the first get(), so only one slice is built.
     */
    private Provider<MainViewPagerLoadSlice> provideMainViewPagerLoadSliceProvider;

    private Provider<BottomBarShareViewModel> bottomBarShareViewModelProvider;

    private Provider<ChatContainerViewModel> chatContainerViewModelProvider;

    /**
     * ViewEventManager and ViewErrorMapper are cached per component. A ViewModel that receives
     * them through its constructor or through NewBaseViewModel field injection gets the same
     * objects as every other consumer in this component.
     */
    private Provider<ViewEventManager> viewEventManagerProvider;

    private Provider<ViewErrorMapper> viewErrorMapperProvider;

    private Provider<ChatListContainerViewModel> chatListContainerViewModelProvider;

    private Provider<EnterMobileViewModel> enterMobileViewModelProvider;

    private Provider<EnterOtpViewModel> enterOtpViewModelProvider;

    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;

    private Provider<ForgetPasswordEnterMobileViewModel> forgetPasswordEnterMobileViewModelProvider;

    private Provider<ForgetPasswordEnterOtpViewModel> forgetPasswordEnterOtpViewModelProvider;

    private Provider<ImageEditorViewModel> imageEditorViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaEditorViewModel> mediaEditorViewModelProvider;

    private Provider<MediaPickerViewModel> mediaPickerViewModelProvider;

    private Provider<MediaSelectionViewModel> mediaSelectionViewModelProvider;

    private Provider<NewBaseViewModel> newBaseViewModelProvider;

    private Provider<PreviewViewModel> previewViewModelProvider;

    private Provider<ProductPicturesManagerViewModel> productPicturesManagerViewModelProvider;

    private Provider<ProductVideoManagerViewModel> productVideoManagerViewModelProvider;

    /**
     * This feedback provider pair belongs to this component alone; ActivityRetainedCImpl keeps its
     * own pair, and RateAppViewModel reads only this one.
     */
    private Provider<FeedbackApiDataSource> provideFeedbackApiDataSource$api_feedback_releaseProvider;

    private Provider<FeedbackApiV1Service> provideFeedbackApiV1Service$api_feedback_releaseProvider;

    private Provider<RateAppViewModel> rateAppViewModelProvider;

    private Provider<ReportAndSuggestViewModel> reportAndSuggestViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ShareBottomSheetViewModel> shareBottomSheetViewModelProvider;

    private Provider<SignUPViewModel> signUPViewModelProvider;

    private Provider<SubmitReportViewModel> submitReportViewModelProvider;

    private Provider<TrackersViewModel> trackersViewModelProvider;

    private Provider<UpdateAppViewModel> updateAppViewModelProvider;

    private Provider<VideoEditorViewModel> videoEditorViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * Fields are assigned before initialize because the switching providers capture this component
     * and read savedStateHandle when get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new TrackersRepository per call, each over a new UserRepository, so
     * ChatListContainerViewModel, MainViewModel and TrackersViewModel never share one.
     */
    private TrackersRepository trackersRepository() {
      return new TrackersRepository(singletonCImpl.userRepository());
    }

    /**
     * Reads the per-component FeedbackApiV1Service; reached only from SwitchingProvider id 21.
     */
    private FeedbackApiDataSourceImpl feedbackApiDataSourceImpl() {
      return new FeedbackApiDataSourceImpl(provideFeedbackApiV1Service$api_feedback_releaseProvider.get());
    }

    /**
     * Applies the three NewBaseViewModel fields after construction. The same three calls repeat
     * for each subclass that needs member injection, and all of them read the component-cached
     * ViewEventManager and ViewErrorMapper.
     */
    @CanIgnoreReturnValue
    private NewBaseViewModel injectNewBaseViewModel(NewBaseViewModel instance) {
      NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, singletonCImpl.currentUserManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
      return instance;
    }

    /**
     * The base fields are set through NewBaseViewModel_MembersInjector after
     * ReportAndSuggestViewModel_Factory constructs the object, so they are not yet set during its
     * constructor.
     */
    @CanIgnoreReturnValue
    private ReportAndSuggestViewModel injectReportAndSuggestViewModel2(
        ReportAndSuggestViewModel instance) {
      NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, singletonCImpl.currentUserManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
      return instance;
    }

    /**
     * Same base-field injection for ReportViewModel, applied after ReportViewModel_Factory
     * constructs it.
     */
    @CanIgnoreReturnValue
    private ReportViewModel injectReportViewModel2(ReportViewModel instance) {
      NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, singletonCImpl.currentUserManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
      return instance;
    }

    /**
     * Same base-field injection for SubmitReportViewModel.
     */
    @CanIgnoreReturnValue
    private SubmitReportViewModel injectSubmitReportViewModel2(
        SubmitReportViewModel instance) {
      NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, singletonCImpl.currentUserManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
      NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
      return instance;
    }

    /**
     * Builds a new StringUtils on every call. A single EnterOtpViewModel therefore receives two
     * StringUtils objects, one directly and one inside its ValidationUtil.
     */
    private StringUtils stringUtils() {
      return new StringUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call builds a new ValidationUtil around a new StringUtils.
     */
    private ValidationUtil validationUtil() {
      return new ValidationUtil(stringUtils());
    }

    /**
     * Combines a new RateAppSharedPrefs with this component's cached FeedbackApiDataSource.
     */
    private RateAppRepository rateAppRepository() {
      return new RateAppRepository(rateAppSharedPrefs(), provideFeedbackApiDataSource$api_feedback_releaseProvider.get());
    }

    private RateAppSharedPrefs rateAppSharedPrefs() {
      return new RateAppSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Used only by WebViewViewModel. Each call yields a new TrackerEvent wrapping a new
     * AnalyticsEvent.
     */
    private TrackerEvent trackerEvent() {
      return new TrackerEvent(analyticsEvent());
    }

    private AnalyticsEvent analyticsEvent() {
      return new AnalyticsEvent(singletonCImpl.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideKhabarchinRepository$api_khabarchin_releaseProvider.get());
    }

    /**
     * AppConfigRepository and UpdateAppRepository each get new SharedPrefs wrappers over the
     * application Context on every call.
     */
    private AppConfigRepository appConfigRepository() {
      return new AppConfigRepository(appConfigSharedPrefs());
    }

    private AppConfigSharedPrefs appConfigSharedPrefs() {
      return new AppConfigSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UpdateAppRepository updateAppRepository() {
      return new UpdateAppRepository(updateAppSharedPrefs());
    }

    private UpdateAppSharedPrefs updateAppSharedPrefs() {
      return new UpdateAppSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * MediaRepository uses the singleton IO dispatcher, the same CoroutineDispatcher that the
     * media ViewModels receive directly.
     */
    private MediaRepository mediaRepository() {
      return new MediaRepository(stringUtils(), singletonCImpl.providesIODispatcherProvider.get());
    }

    /**
     * Uses okHttpClient(), the with-timeout client, which the root requests from NetworkDIModule
     * on each call instead of caching it.
     */
    private UploadDataSource uploadDataSource() {
      return new UploadDataSource(singletonCImpl.okHttpClient());
    }

    /**
     * The three compression use cases have no dependencies and are constructed directly.
     */
    private CompressMediaRepository compressMediaRepository() {
      return new CompressMediaRepository(new CompressImageUseCase(), new OriginalImageFileUseCase(), new CompressVideoUseCase());
    }

    /**
     * Reads the activity-retained bug-report ReportRepository, so ReportAndSuggestViewModels under
     * one retained component share it.
     */
    private ReportUseCase reportUseCase() {
      return new ReportUseCase(activityRetainedCImpl.provideRepositoryProvider2.get());
    }

    /**
     * Wires every provider field. Assignment order does not affect correctness because no get()
     * runs here. Each SwitchingProvider id must match the case that builds the field's type, or
     * the unchecked (T) cast fails only later, at the consumer.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // DoubleCheck gives one MainViewPagerLoadSlice per ViewModel component, built on first use.
      this.provideMainViewPagerLoadSliceProvider = DoubleCheck.provider(new SwitchingProvider<MainViewPagerLoadSlice>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // ViewModel providers stay unwrapped: each get() constructs a new ViewModel, and keeping an
      // instance is left to the caller.
      this.bottomBarShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // SingleCheck instead of DoubleCheck: the first value is cached without locking.
      this.viewEventManagerProvider = SingleCheck.provider(new SwitchingProvider<ViewEventManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.viewErrorMapperProvider = SingleCheck.provider(new SwitchingProvider<ViewErrorMapper>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.chatListContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.enterMobileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.enterOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.enterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.forgetPasswordEnterMobileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.forgetPasswordEnterOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.imageEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mediaEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mediaPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mediaSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.newBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.productPicturesManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.productVideoManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // The service provider is assigned before the data source that depends on it, although
      // either order works because both resolve lazily.
      this.provideFeedbackApiV1Service$api_feedback_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeedbackApiV1Service>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.provideFeedbackApiDataSource$api_feedback_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeedbackApiDataSource>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.rateAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.reportAndSuggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shareBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.signUPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.submitReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.trackersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.updateAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider, and the raw Provider
      // casts widen the typed providers to Provider<ViewModel>. For example, a request for
      // MainViewModel finds mainViewModelProvider, whose SwitchingProvider id 12 runs case 12 and
      // returns a new MainViewModel built from thirteen dependencies. The expected size of 28
      // equals the number of put calls, and ImmutableMap's build() throws if a key appears twice.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(28).put("com.bratera.app.common.features.BottomBarShareViewModel", ((Provider) bottomBarShareViewModelProvider)).put("ir.bratera.bratera.conversation.chat.ChatContainerViewModel", ((Provider) chatContainerViewModelProvider)).put("ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel", ((Provider) chatListContainerViewModelProvider)).put("com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel", ((Provider) enterMobileViewModelProvider)).put("com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel", ((Provider) enterOtpViewModelProvider)).put("com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel", ((Provider) enterPasswordViewModelProvider)).put("com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel", ((Provider) forgetPasswordEnterMobileViewModelProvider)).put("com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel", ((Provider) forgetPasswordEnterOtpViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel", ((Provider) imageEditorViewModelProvider)).put("ir.bratera.bratera.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel", ((Provider) mediaEditorViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel", ((Provider) mediaPickerViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel", ((Provider) mediaSelectionViewModelProvider)).put("com.bratera.app.common.features.NewBaseViewModel", ((Provider) newBaseViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel", ((Provider) previewViewModelProvider)).put("ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel", ((Provider) productPicturesManagerViewModelProvider)).put("ir.bratera.bratera.producteditor.ProductVideoManagerViewModel", ((Provider) productVideoManagerViewModelProvider)).put("ir.bratera.bratera.rateapp.RateAppViewModel", ((Provider) rateAppViewModelProvider)).put("com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel", ((Provider) reportAndSuggestViewModelProvider)).put("com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("ir.bratera.bratera.share.ShareBottomSheetViewModel", ((Provider) shareBottomSheetViewModelProvider)).put("com.bratera.app.feature.registration.presentation.signup.SignUPViewModel", ((Provider) signUPViewModelProvider)).put("com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel", ((Provider) submitReportViewModelProvider)).put("ir.bratera.bratera.tracker.TrackersViewModel", ((Provider) trackersViewModelProvider)).put("ir.bratera.bratera.updateapp.UpdateAppViewModel", ((Provider) updateAppViewModelProvider)).put("com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel", ((Provider) videoEditorViewModelProvider)).put("ir.bratera.bratera.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No ViewModel in this graph uses assisted injection, so the map is empty.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Builds this component's bindings lazily by id. Ids 0 to 32 cover 28 ViewModels and five
     * helpers: 1, 4, 5, 21 and 22.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.bratera.app.common.features.BottomBarShareViewModel 
          // The only case that reads the SavedStateHandle. It also pulls the component-cached
          // slice, so two BottomBarShareViewModels from one component share a slice.
          return (T) new BottomBarShareViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.featureFlagHelper(), viewModelCImpl.provideMainViewPagerLoadSliceProvider.get());

          case 1: // com.bratera.app.common.features.slices.MainViewPagerLoadSlice 
          // Built with the singleton IO dispatcher and cached by the DoubleCheck wrapper in
          // provideMainViewPagerLoadSliceProvider.
          return (T) SliceModule_ProvideMainViewPagerLoadSliceFactory.provideMainViewPagerLoadSlice(singletonCImpl.providesIODispatcherProvider.get());

          case 2: // ir.bratera.bratera.conversation.chat.ChatContainerViewModel 
          // Receives a new UserRepository, though the CurrentUserManager inside it is the root
          // singleton.
          return (T) new ChatContainerViewModel(singletonCImpl.userRepository());

          case 3: // ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel 
          // The constructor receives the base-class collaborators directly, unlike the report
          // ViewModels, which get them by field injection.
          return (T) new ChatListContainerViewModel(viewModelCImpl.trackersRepository(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 4: // com.bratera.app.common.features.ViewEventManager 
          // Built once per component by the SingleCheck wrapper. NetworkUtils is a root singleton,
          // so all ViewEventManagers share it.
          return (T) new ViewEventManager(singletonCImpl.provideNetworkUtilsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.bratera.app.common.features.ViewErrorMapper 
          return (T) new ViewErrorMapper(singletonCImpl.provideNetworkUtilsProvider.get());

          case 6: // com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel 
          // Registration ViewModels take RegistrationRepository from the activity-retained
          // component. EnterMobile, EnterOtp, EnterPassword, SignUP, ForgetPasswordEnterMobile,
          // ForgetPasswordEnterOtp and ResetPassword ViewModels under one retained component
          // therefore share one repository object.
          return (T) new EnterMobileViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.eventHelperProvider.get(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 7: // com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel 
          // This screen also takes an AuthTokenStore and the application Context. Arguments follow
          // its own constructor order, which differs from EnterMobileViewModel's.
          return (T) new EnterOtpViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.eventHelperProvider.get(), singletonCImpl.authTokenStore(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel 
          return (T) new EnterPasswordViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.eventHelperProvider.get(), singletonCImpl.authTokenStore(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 9: // com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel 
          return (T) new ForgetPasswordEnterMobileViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.eventHelperProvider.get(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 10: // com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel 
          return (T) new ForgetPasswordEnterOtpViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), singletonCImpl.eventHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel 
          return (T) new ImageEditorViewModel(viewModelCImpl.stringUtils(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 12: // ir.bratera.bratera.main.MainViewModel 
          // Mixes root singletons (CurrentUserManager, FeatureFlagApiDataSource), unscoped helpers
          // rebuilt here (UserRepository, NotificationRepository, TrackersRepository,
          // AppConfigRepository, UpdateAppRepository, VendorAppVersionUtil) and the
          // component-cached view helpers.
          return (T) new MainViewModel(singletonCImpl.userRepository(), singletonCImpl.featureFlagHelper(), singletonCImpl.authTokenStore(), viewModelCImpl.appConfigRepository(), singletonCImpl.sharedPreferencesConnector(), singletonCImpl.notificationRepository(), viewModelCImpl.trackersRepository(), viewModelCImpl.updateAppRepository(), singletonCImpl.vendorAppVersionUtil(), singletonCImpl.provideFeatureFlagDataSource$api_feature_flag_releaseProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 13: // com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel 
          return (T) new MediaEditorViewModel(singletonCImpl.providesIODispatcherProvider.get(), viewModelCImpl.compressMediaRepository(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 14: // com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel 
          return (T) new MediaPickerViewModel(singletonCImpl.providesIODispatcherProvider.get(), viewModelCImpl.mediaRepository());

          case 15: // com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel 
          return (T) new MediaSelectionViewModel(singletonCImpl.providesIODispatcherProvider.get(), new SaveImageUseCase(), new SaveVideoUseCase(), viewModelCImpl.stringUtils(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 16: // com.bratera.app.common.features.NewBaseViewModel 
          // NewBaseViewModel has no constructor dependencies, so its factory's newInstance is
          // followed by field injection of its three members.
          return (T) viewModelCImpl.injectNewBaseViewModel(NewBaseViewModel_Factory.newInstance());

          case 17: // com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel 
          return (T) new PreviewViewModel(viewModelCImpl.stringUtils(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 18: // ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel 
          // UploadDataSource is built with the with-timeout OkHttpClient, while the
          // activity-retained Uploadio service uses Retrofit without a call timeout.
          return (T) new ProductPicturesManagerViewModel(viewModelCImpl.uploadDataSource(), singletonCImpl.authTokenStore());

          case 19: // ir.bratera.bratera.producteditor.ProductVideoManagerViewModel 
          return (T) new ProductVideoManagerViewModel(singletonCImpl.authTokenStore());

          case 20: // ir.bratera.bratera.rateapp.RateAppViewModel 
          return (T) new RateAppViewModel(viewModelCImpl.rateAppRepository(), singletonCImpl.featureFlagHelper(), singletonCImpl.userRepository(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 21: // com.bratera.app.api.feedback.source.FeedbackApiDataSource 
          // Wraps the implementation built from this component's cached FeedbackApiV1Service (id
          // 22), and SingleCheck caches the result.
          return (T) FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory.provideFeedbackApiDataSource$api_feedback_release(singletonCImpl.feedbackDIModule, viewModelCImpl.feedbackApiDataSourceImpl());

          case 22: // com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service 
          // Uses the with-timeout Retrofit singleton.
          return (T) FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory.provideFeedbackApiV1Service$api_feedback_release(singletonCImpl.feedbackDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 23: // com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel 
          // Constructed with ReportUseCase and AuthTokenStore, then given the base fields.
          // Returning the injected instance keeps both steps inside one get().
          return (T) viewModelCImpl.injectReportAndSuggestViewModel2(ReportAndSuggestViewModel_Factory.newInstance(viewModelCImpl.reportUseCase(), singletonCImpl.authTokenStore()));

          case 24: // com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel 
          // Uses the root's unscoped report-module ReportRepository, which is a different type
          // from the bug-report ReportRepository held by the activity-retained component.
          return (T) viewModelCImpl.injectReportViewModel2(ReportViewModel_Factory.newInstance(singletonCImpl.reportRepository(), viewModelCImpl.stringUtils()));

          case 25: // com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewEventManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get(), viewModelCImpl.validationUtil(), viewModelCImpl.stringUtils(), singletonCImpl.authTokenStore(), singletonCImpl.eventHelperProvider.get());

          case 26: // ir.bratera.bratera.share.ShareBottomSheetViewModel 
          return (T) new ShareBottomSheetViewModel(singletonCImpl.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.bratera.app.feature.registration.presentation.signup.SignUPViewModel 
          return (T) new SignUPViewModel(activityRetainedCImpl.provideRepositoryProvider.get(), singletonCImpl.eventHelperProvider.get(), singletonCImpl.authTokenStore(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get(), viewModelCImpl.stringUtils());

          case 28: // com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel 
          // Shares the repository type with ReportViewModel but receives its own instance, because
          // reportRepository() is not cached.
          return (T) viewModelCImpl.injectSubmitReportViewModel2(SubmitReportViewModel_Factory.newInstance(singletonCImpl.reportRepository()));

          case 29: // ir.bratera.bratera.tracker.TrackersViewModel 
          return (T) new TrackersViewModel(viewModelCImpl.trackersRepository());

          case 30: // ir.bratera.bratera.updateapp.UpdateAppViewModel 
          return (T) new UpdateAppViewModel(viewModelCImpl.updateAppRepository());

          case 31: // com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel 
          return (T) new VideoEditorViewModel(singletonCImpl.providesIODispatcherProvider.get(), viewModelCImpl.stringUtils(), new TrimVideoUseCase(), viewModelCImpl.viewEventManagerProvider.get(), singletonCImpl.currentUserManagerProvider.get(), viewModelCImpl.viewErrorMapperProvider.get());

          case 32: // ir.bratera.bratera.webview.WebViewViewModel 
          // WebViewViewModel is the only consumer of this component's trackerEvent().
          return (T) new WebViewViewModel(singletonCImpl.userRepository(), singletonCImpl.authTokenStore(), singletonCImpl.featureFlagHelper(), viewModelCImpl.trackerEvent());

          // An unknown id means initialize and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component: it caches RegistrationRepository, the bug-report
  // ReportRepository, and the feedback and Uploadio services and data sources behind that
  // repository, and it creates activity components beneath it.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object on every
     * call for this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * One RegistrationRepository per retained component, shared by all registration ViewModels
     * built through it.
     */
    private Provider<RegistrationRepository> provideRepositoryProvider;

    private Provider<FeedbackApiV1Service> provideFeedbackApiV1Service$api_feedback_releaseProvider;

    private Provider<FeedbackApiDataSource> provideFeedbackApiDataSource$api_feedback_releaseProvider;

    private Provider<UploadioApiV1Service> provideUploadioApiV1Service$api_uploadio_releaseProvider;

    private Provider<UploadioApiDataSource> provideUploadioApiDataSource$api_uploadio_releaseProvider;

    /**
     * Typed with the fully qualified bug-report ReportRepository because the imported name
     * ReportRepository refers to the report-module interface used by the root.
     */
    private Provider<com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository> provideRepositoryProvider2;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize runs in the constructor, so providers exist before activityComponentBuilder()
      // can be called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // DoubleCheck, not SingleCheck, so concurrent first access still yields one repository.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepository>(singletonCImpl, activityRetainedCImpl, 1));
      // SingleCheck for the Retrofit-backed services and data sources caches the first value
      // without locking.
      this.provideFeedbackApiV1Service$api_feedback_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeedbackApiV1Service>(singletonCImpl, activityRetainedCImpl, 4));
      this.provideFeedbackApiDataSource$api_feedback_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeedbackApiDataSource>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideUploadioApiV1Service$api_uploadio_releaseProvider = SingleCheck.provider(new SwitchingProvider<UploadioApiV1Service>(singletonCImpl, activityRetainedCImpl, 6));
      this.provideUploadioApiDataSource$api_uploadio_releaseProvider = SingleCheck.provider(new SwitchingProvider<UploadioApiDataSource>(singletonCImpl, activityRetainedCImpl, 5));
      // Assigned last, yet resolution is lazy, so this provider can depend on the feedback and
      // Uploadio providers above.
      this.provideRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository>(singletonCImpl, activityRetainedCImpl, 2));
    }

    /**
     * Same construction as ViewModelCImpl.feedbackApiDataSourceImpl(), but reading this
     * component's service provider.
     */
    private FeedbackApiDataSourceImpl feedbackApiDataSourceImpl() {
      return new FeedbackApiDataSourceImpl(provideFeedbackApiV1Service$api_feedback_releaseProvider.get());
    }

    /**
     * Uses the root's DoubleCheck AuthApiDatasource, so the repositories of all retained
     * components talk to one data source.
     */
    private RegistrationRepositoryImpl registrationRepositoryImpl() {
      return new RegistrationRepositoryImpl(singletonCImpl.provideRegistrationApiDataSource$api_auth_releaseProvider.get());
    }

    private UploadioApiDataSourceImpl uploadioApiDataSourceImpl() {
      return new UploadioApiDataSourceImpl(provideUploadioApiV1Service$api_uploadio_releaseProvider.get());
    }

    private com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl reportRepositoryImpl() {
      // Combines the cached feedback and Uploadio data sources. It is reached only through id 2,
      // whose DoubleCheck cache makes it run once per retained component.
      return new com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl(provideFeedbackApiDataSource$api_feedback_releaseProvider.get(), provideUploadioApiDataSource$api_uploadio_releaseProvider.get());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per activity; all of them share this retained component's caches.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves the seven retained-scope bindings, ids 0 to 6.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Static call; the DoubleCheck wrapper caches the result, so the lifecycle stays the
          // same for this component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.bratera.app.feature.registration.domain.repository.RegistrationRepository 
          // RegistrationModule exposes the implementation as the RegistrationRepository interface.
          return (T) RegistrationModule_ProvideRepositoryFactory.provideRepository(activityRetainedCImpl.registrationRepositoryImpl());

          case 2: // com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository 
          // The fully qualified bug-report factory keeps it apart from the imported
          // ReportModule_ProvideRepositoryFactory that the root uses.
          return (T) com.bratera.app.feature.report.bugreport.di.ReportModule_ProvideRepositoryFactory.provideRepository(activityRetainedCImpl.reportRepositoryImpl());

          case 3: // com.bratera.app.api.feedback.source.FeedbackApiDataSource 
          return (T) FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory.provideFeedbackApiDataSource$api_feedback_release(singletonCImpl.feedbackDIModule, activityRetainedCImpl.feedbackApiDataSourceImpl());

          case 4: // com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service 
          return (T) FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory.provideFeedbackApiV1Service$api_feedback_release(singletonCImpl.feedbackDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 5: // com.bratera.app.api.uploadio.source.UploadioApiDataSource 
          return (T) UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory.provideUploadioApiDataSource$api_uploadio_release(singletonCImpl.uploadioDIModule, activityRetainedCImpl.uploadioApiDataSourceImpl());

          case 6: // com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service 
          // Uploadio is the only service built on provideRetrofitWithoutTimeoutProvider; every
          // other API service here and in the root uses the with-timeout Retrofit.
          return (T) UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory.provideUploadioApiV1Service$api_uploadio_release(singletonCImpl.uploadioDIModule, singletonCImpl.provideRetrofitWithoutTimeoutProvider.get());

          // An unknown id means initialize and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component that injects FirebaseMessagingHandler using root-level objects only.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseMessagingHandler(
        FirebaseMessagingHandler firebaseMessagingHandler) {
      injectFirebaseMessagingHandler2(firebaseMessagingHandler);
    }

    @CanIgnoreReturnValue
    private FirebaseMessagingHandler injectFirebaseMessagingHandler2(
        FirebaseMessagingHandler instance) {
      // notificationRepository() is unscoped, so each service instance gets a new
      // NotificationRepository built around the cached AutomationDataSource.
      FirebaseMessagingHandler_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepository());
      return instance;
    }
  }

  // Root component: it holds every module, creates the application-wide providers and serves
  // unscoped helper methods that child components call directly. Providers wrapped in DoubleCheck
  // or SingleCheck live as long as this object, while helpers such as userRepository() and
  // authTokenStore() do their work again on every call.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept for the Context, which many bindings read through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AuthDIModule authDIModule;

    private final AutomationDIModule automationDIModule;

    private final CoreDIModule coreDIModule;

    private final CurrentUserDIModule currentUserDIModule;

    private final FeatureFlagDIModule featureFlagDIModule;

    private final SharedDataDIModule sharedDataDIModule;

    private final FeedbackDIModule feedbackDIModule;

    private final KhabarchinDIModule khabarchinDIModule;

    private final NetworkDIModule networkDIModule;

    private final NetworkUtilsModule networkUtilsModule;

    private final HttpExceptionDI httpExceptionDI;

    private final OrderProcessingDIModule orderProcessingDIModule;

    private final PreferencesModule preferencesModule;

    private final ReportDIModule reportDIModule;

    private final TrackerDIModule trackerDIModule;

    private final UploadioDIModule uploadioDIModule;

    /**
     * Self reference handed to each SwitchingProvider, so switch cases can reach fields and helper
     * methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Three separate Gson bindings coexist. This tracker one (id 5) feeds EventConverters and
     * ValidatorRepositoryImpl, provideGsonProvider (id 10) feeds shared data, HttpExceptionStore
     * and FeatureFlagHelper, and provideGsonProvider2 (id 19) feeds CurrentUserStore.
     */
    private Provider<Gson> provideTrackerGsonProvider;

    private Provider<EventDatabase> provideEventDatabase$tracker_releaseProvider;

    private Provider<EventDao> provideEventDao$tracker_releaseProvider;

    private Provider<EventRepositoryImpl> eventRepositoryImplProvider;

    private Provider<EventRepository> provideEventRepository$tracker_releaseProvider;

    /**
     * Five SharedPreferences providers come from different modules: id 9 for HttpExceptionStore,
     * 13 for AuthTokenStore, 16 for SharedPreferencesConnector, 18 for CurrentUserStore and 47 for
     * ValidatorRepositoryImpl.
     */
    private Provider<SharedPreferences> provideEventStorePreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * One cached OkHttpClient.Builder carrying the interceptors. okHttpClient() and
     * noCallTimeoutOkHttpClient() both pass this same Builder object to NetworkDIModule.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpBuilder$network_releaseProvider;

    /**
     * Retrofit without a call timeout (id 49) serves only the activity-retained Uploadio service;
     * the with-timeout one (id 8) serves the rest.
     */
    private Provider<Retrofit> provideRetrofitWithoutTimeoutProvider;

    private Provider<Retrofit> provideRetrofitWithTimeoutProvider;

    private Provider<KhabarchinApiV1Service> provideKhabarchinApiService$api_khabarchin_releaseProvider;

    private Provider<KhabarchinDataSource> provideKhabarchinRepository$api_khabarchin_releaseProvider;

    private Provider<SharedPreferences> provideAuthSharedPreferencesProvider;

    private Provider<EventRepositoryConfig> provideEventRepositoryConfig$tracker_releaseProvider;

    private Provider<CoroutineDispatcher> providesIODispatcherProvider;

    private Provider<EventFlushWorker_AssistedFactory> eventFlushWorker_AssistedFactoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesConnectorProvider;

    private Provider<SharedPreferences> provideAuthSharedPreferencesProvider2;

    private Provider<Gson> provideGsonProvider2;

    private Provider<CoreApiV1Service> provideCoreApiV1Service$api_core_releaseProvider;

    private Provider<CoreApiV2Service> provideCoreApiV2Service$api_core_releaseProvider;

    private Provider<CoreApiV3Service> provideCoreApiV3Service$api_core_releaseProvider;

    private Provider<CoreApiDataSource> provideCoreApiDataSource$api_core_releaseProvider;

    private Provider<OrderProcessingApiV1Service> provideOrderProcessingApiService$api_order_processing_releaseProvider;

    private Provider<OrderProcessingApiDataSource> provideOrderProcessingApiDataSource$api_order_processing_releaseProvider;

    /**
     * The CurrentUserManager singleton, used by the view helpers, GrowthBookSdk, EventHelper and
     * UserRepository.
     */
    private Provider<CurrentUserManager> currentUserManagerProvider;

    private Provider<AutomationApiV1Service> provideAutomationApiService$api_automation_releaseProvider;

    private Provider<AutomationApiV13Service> provideAutomationApiV13Service$api_automation_releaseProvider;

    private Provider<AutomationDataSource> provideAutomationDataSource$api_automation_releaseProvider;

    private Provider<AuthApiV1Service> provideRegistrationApiV1Service$api_auth_releaseProvider;

    private Provider<AuthApiDatasource> provideRegistrationApiDataSource$api_auth_releaseProvider;

    private Provider<FeatureFlagApiV1Service> provideFeatureFlagV1Service$api_feature_flag_releaseProvider;

    private Provider<FeatureFlagApiV2Service> provideFeatureFlagV2Service$api_feature_flag_releaseProvider;

    private Provider<FeatureFlagApiDataSource> provideFeatureFlagDataSource$api_feature_flag_releaseProvider;

    private Provider<GrowthBookSdk> provideGrowthBookSdkProvider;

    /**
     * Two navigator types share the simple name UrlNavigator: this app-package one goes to
     * MainActivity, and the second goes to fragments.
     */
    private Provider<UrlNavigator> provideUrlNavigatorProvider;

    private Provider<com.bratera.app.navigation.urlNavigator.UrlNavigator> provideUrlNavigatorProvider2;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<Khabarchin> khabarchinProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<SessionProvider> sessionProvider;

    private Provider<SharedDataManager> provideSharedDataManager$util_shared_data_releaseProvider;

    private Provider<DeepLinkDataProvider> provideDeepLinkDataProvider;

    private Provider<SharedPreferences> provideEventStorePreferencesProvider2;

    private Provider<ValidatorRepositoryImpl> validatorRepositoryImplProvider;

    private Provider<ValidatorRepository> provideEventValidatorRepository$tracker_releaseProvider;

    private Provider<EventValidator> eventValidatorProvider;

    private Provider<CoroutineScope> provideAppCoroutineScopeProvider;

    private Provider<EventHelper> eventHelperProvider;

    private Provider<ReportApiV1Service> provideReportApiService$api_report_releaseProvider;

    private Provider<ReportApiDataSource> provideReportApiDataSource$api_report_releaseProvider;

    /**
     * Stores all modules, then calls initialize. The fields are assigned in an order unrelated to
     * the parameter list, which has no effect because none is read until a provider's get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AuthDIModule authDIModuleParam, AutomationDIModule automationDIModuleParam,
        CoreDIModule coreDIModuleParam, CurrentUserDIModule currentUserDIModuleParam,
        FeatureFlagDIModule featureFlagDIModuleParam, FeedbackDIModule feedbackDIModuleParam,
        HttpExceptionDI httpExceptionDIParam, KhabarchinDIModule khabarchinDIModuleParam,
        NetworkDIModule networkDIModuleParam, NetworkUtilsModule networkUtilsModuleParam,
        OrderProcessingDIModule orderProcessingDIModuleParam, PreferencesModule preferencesModuleParam,
        ReportDIModule reportDIModuleParam, SharedDataDIModule sharedDataDIModuleParam,
        TrackerDIModule trackerDIModuleParam, UploadioDIModule uploadioDIModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.trackerDIModule = trackerDIModuleParam;
      this.khabarchinDIModule = khabarchinDIModuleParam;
      this.networkDIModule = networkDIModuleParam;
      this.httpExceptionDI = httpExceptionDIParam;
      this.networkUtilsModule = networkUtilsModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.currentUserDIModule = currentUserDIModuleParam;
      this.coreDIModule = coreDIModuleParam;
      this.orderProcessingDIModule = orderProcessingDIModuleParam;
      this.automationDIModule = automationDIModuleParam;
      this.authDIModule = authDIModuleParam;
      this.featureFlagDIModule = featureFlagDIModuleParam;
      this.sharedDataDIModule = sharedDataDIModuleParam;
      this.feedbackDIModule = feedbackDIModuleParam;
      this.uploadioDIModule = uploadioDIModuleParam;
      this.reportDIModule = reportDIModuleParam;

      initialize(applicationContextModuleParam, authDIModuleParam, automationDIModuleParam, coreDIModuleParam, currentUserDIModuleParam, featureFlagDIModuleParam, feedbackDIModuleParam, httpExceptionDIParam, khabarchinDIModuleParam, networkDIModuleParam, networkUtilsModuleParam, orderProcessingDIModuleParam, preferencesModuleParam, reportDIModuleParam, sharedDataDIModuleParam, trackerDIModuleParam, uploadioDIModuleParam);

    }

    /**
     * Data-source helpers like this one build a new implementation on each call. The DoubleCheck
     * or SingleCheck wrapper around the calling SwitchingProvider case is what keeps a single
     * instance.
     */
    private AuthApiDataSourceImpl authApiDataSourceImpl() {
      return new AuthApiDataSourceImpl(provideRegistrationApiV1Service$api_auth_releaseProvider.get());
    }

    private AutomationDataSourceImpl automationDataSourceImpl() {
      return new AutomationDataSourceImpl(provideAutomationApiService$api_automation_releaseProvider.get(), provideAutomationApiV13Service$api_automation_releaseProvider.get());
    }

    /**
     * Called by cases 35 and 36, so each UrlNavigator singleton captures its own BrowserOpener.
     */
    private BrowserOpener browserOpener() {
      return new BrowserOpener(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authTokenStore());
    }

    private CoreApiDataSourceImpl coreApiDataSourceImpl() {
      return new CoreApiDataSourceImpl(provideCoreApiV1Service$api_core_releaseProvider.get(), provideCoreApiV2Service$api_core_releaseProvider.get(), provideCoreApiV3Service$api_core_releaseProvider.get());
    }

    /**
     * Uses the current-user module's preferences and Gson (ids 18 and 19), not the auth-store
     * preferences of id 13.
     */
    private CurrentUserStore currentUserStore() {
      return new CurrentUserStore(provideAuthSharedPreferencesProvider2.get(), provideGsonProvider2.get());
    }

    private FeatureFlagApiDataSourceImpl featureFlagApiDataSourceImpl() {
      return new FeatureFlagApiDataSourceImpl(provideFeatureFlagV1Service$api_feature_flag_releaseProvider.get(), provideFeatureFlagV2Service$api_feature_flag_releaseProvider.get());
    }

    private OrderProcessingApiDataSourceImpl orderProcessingApiDataSourceImpl() {
      return new OrderProcessingApiDataSourceImpl(provideOrderProcessingApiService$api_order_processing_releaseProvider.get());
    }

    private ReportApiDataSourceImpl reportApiDataSourceImpl() {
      return new ReportApiDataSourceImpl(provideReportApiService$api_report_releaseProvider.get());
    }

    /**
     * Calls the shared-data module each time; the SharedPreferences it returns is not cached at
     * this level.
     */
    private SharedPreferences sharedDataSharedPrefsSharedPreferences() {
      return SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory.provideSharedDataSharedPreferences$util_shared_data_release(sharedDataDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reached only from case 42, whose SingleCheck wrapper caches the SharedDataManager.
     */
    private SharedDataManagerImpl sharedDataManagerImpl() {
      return new SharedDataManagerImpl(sharedDataSharedPrefsSharedPreferences(), provideGsonProvider.get());
    }

    /**
     * A new connector wrapper on each call, over the SingleCheck-cached preferences of id 16.
     */
    private SharedPreferencesConnector sharedPreferencesConnector() {
      return new SharedPreferencesConnector(provideSharedPreferencesConnectorProvider.get());
    }

    private KhabarchinDataSourceImpl khabarchinDataSourceImpl() {
      return new KhabarchinDataSourceImpl(provideKhabarchinApiService$api_khabarchin_releaseProvider.get());
    }

    /**
     * Unscoped, so each consumer gets its own FeatureFlagHelper, all wrapping the single
     * GrowthBookSdk and the app Gson. The first call forces GrowthBookSdk into existence, and with
     * it FeatureFlagApiDataSource and CurrentUserManager.
     */
    private FeatureFlagHelper featureFlagHelper() {
      return new FeatureFlagHelper(provideGrowthBookSdkProvider.get(), provideGsonProvider.get());
    }

    /**
     * Built fresh for each NetworkResultCallAdapterFactory, so each Retrofit instance holds its
     * own HttpExceptionStore over the same cached event-store preferences.
     */
    private HttpExceptionStore httpExceptionStore() {
      return new HttpExceptionStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideEventStorePreferencesProvider.get(), provideGsonProvider.get(), provideConnectivityManagerProvider.get());
    }

    /**
     * Called during the construction of each Retrofit singleton, ids 8 and 49.
     */
    private NetworkResultCallAdapterFactory networkResultCallAdapterFactory() {
      return new NetworkResultCallAdapterFactory(httpExceptionStore());
    }

    /**
     * No caching here: every call goes back to NetworkDIModule.provideAuthStore with the cached
     * auth preferences, so whether callers share one AuthTokenStore depends on that module.
     */
    private AuthTokenStore authTokenStore() {
      return NetworkDIModule_ProvideAuthStoreFactory.provideAuthStore(networkDIModule, provideAuthSharedPreferencesProvider.get());
    }

    /**
     * Its only caller is case 12, the DoubleCheck OkHttpClient.Builder, so one interceptor is
     * built per root.
     */
    private AuthTokenInterceptor authTokenInterceptor() {
      return new AuthTokenInterceptor(authTokenStore());
    }

    /**
     * Asks NetworkDIModule for a timed client from the shared builder on every call. Its callers
     * are Retrofit id 8 and ViewModelCImpl.uploadDataSource().
     */
    private OkHttpClient okHttpClient() {
      return NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory.provideOkHttpClientWithTimeout(networkDIModule, provideOkHttpBuilder$network_releaseProvider.get());
    }

    /**
     * Same builder, but through the without-timeout factory; only Retrofit id 49 calls it.
     */
    private OkHttpClient noCallTimeoutOkHttpClient() {
      return NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory.provideOkHttpClientWithoutTimeout(networkDIModule, provideOkHttpBuilder$network_releaseProvider.get());
    }

    /**
     * Uses the tracker Gson, so the event database's conversions do not depend on the app Gson.
     */
    private EventConverters eventConverters() {
      return new EventConverters(provideTrackerGsonProvider.get());
    }

    /**
     * Public because SingletonC declares it. Each call builds a NotificationRepository with a new
     * FeatureFlagHelper, UserRepository and connector around the cached AutomationDataSource.
     */
    @Override
    public NotificationRepository notificationRepository() {
      return new NotificationRepository(provideAutomationDataSource$api_automation_releaseProvider.get(), featureFlagHelper(), userRepository(), sharedPreferencesConnector());
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AuthDIModule authDIModuleParam, final AutomationDIModule automationDIModuleParam,
        final CoreDIModule coreDIModuleParam, final CurrentUserDIModule currentUserDIModuleParam,
        final FeatureFlagDIModule featureFlagDIModuleParam,
        final FeedbackDIModule feedbackDIModuleParam, final HttpExceptionDI httpExceptionDIParam,
        final KhabarchinDIModule khabarchinDIModuleParam,
        final NetworkDIModule networkDIModuleParam, final NetworkUtilsModule networkUtilsModuleParam,
        final OrderProcessingDIModule orderProcessingDIModuleParam,
        final PreferencesModule preferencesModuleParam, final ReportDIModule reportDIModuleParam,
        final SharedDataDIModule sharedDataDIModuleParam, final TrackerDIModule trackerDIModuleParam,
        final UploadioDIModule uploadioDIModuleParam) {
      // Wires all 52 root providers, ids 0 to 51. Fields are assigned so that each comes after
      // those its case reads, but no get() runs during initialize, so the order affects only
      // readability.
      this.provideTrackerGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideEventDatabase$tracker_releaseProvider = DoubleCheck.provider(new SwitchingProvider<EventDatabase>(singletonCImpl, 4));
      this.provideEventDao$tracker_releaseProvider = DoubleCheck.provider(new SwitchingProvider<EventDao>(singletonCImpl, 3));
      // SingleCheck caches without locking. DoubleCheck, used for the database, the HTTP stack and
      // the navigators, synchronizes the first creation.
      this.provideEventStorePreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 9));
      this.provideGsonProvider = SingleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 10));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 11));
      this.provideAuthSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 13));
      this.provideOkHttpBuilder$network_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 12));
      this.provideRetrofitWithTimeoutProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.provideKhabarchinApiService$api_khabarchin_releaseProvider = SingleCheck.provider(new SwitchingProvider<KhabarchinApiV1Service>(singletonCImpl, 7));
      this.provideKhabarchinRepository$api_khabarchin_releaseProvider = SingleCheck.provider(new SwitchingProvider<KhabarchinDataSource>(singletonCImpl, 6));
      this.provideEventRepositoryConfig$tracker_releaseProvider = SingleCheck.provider(new SwitchingProvider<EventRepositoryConfig>(singletonCImpl, 14));
      this.providesIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 15));
      this.eventRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EventRepositoryImpl>(singletonCImpl, 2));
      this.provideEventRepository$tracker_releaseProvider = SingleCheck.provider(new SwitchingProvider<EventRepository>(singletonCImpl, 1));
      this.eventFlushWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<EventFlushWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideSharedPreferencesConnectorProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 16));
      this.provideAuthSharedPreferencesProvider2 = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 18));
      this.provideGsonProvider2 = SingleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 19));
      this.provideCoreApiV1Service$api_core_releaseProvider = SingleCheck.provider(new SwitchingProvider<CoreApiV1Service>(singletonCImpl, 21));
      this.provideCoreApiV2Service$api_core_releaseProvider = SingleCheck.provider(new SwitchingProvider<CoreApiV2Service>(singletonCImpl, 22));
      this.provideCoreApiV3Service$api_core_releaseProvider = SingleCheck.provider(new SwitchingProvider<CoreApiV3Service>(singletonCImpl, 23));
      this.provideCoreApiDataSource$api_core_releaseProvider = SingleCheck.provider(new SwitchingProvider<CoreApiDataSource>(singletonCImpl, 20));
      this.provideOrderProcessingApiService$api_order_processing_releaseProvider = SingleCheck.provider(new SwitchingProvider<OrderProcessingApiV1Service>(singletonCImpl, 25));
      this.provideOrderProcessingApiDataSource$api_order_processing_releaseProvider = SingleCheck.provider(new SwitchingProvider<OrderProcessingApiDataSource>(singletonCImpl, 24));
      this.currentUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserManager>(singletonCImpl, 17));
      this.provideAutomationApiService$api_automation_releaseProvider = SingleCheck.provider(new SwitchingProvider<AutomationApiV1Service>(singletonCImpl, 27));
      this.provideAutomationApiV13Service$api_automation_releaseProvider = SingleCheck.provider(new SwitchingProvider<AutomationApiV13Service>(singletonCImpl, 28));
      this.provideAutomationDataSource$api_automation_releaseProvider = SingleCheck.provider(new SwitchingProvider<AutomationDataSource>(singletonCImpl, 26));
      this.provideRegistrationApiV1Service$api_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiV1Service>(singletonCImpl, 30));
      this.provideRegistrationApiDataSource$api_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiDatasource>(singletonCImpl, 29));
      this.provideFeatureFlagV1Service$api_feature_flag_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeatureFlagApiV1Service>(singletonCImpl, 33));
      this.provideFeatureFlagV2Service$api_feature_flag_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeatureFlagApiV2Service>(singletonCImpl, 34));
      this.provideFeatureFlagDataSource$api_feature_flag_releaseProvider = SingleCheck.provider(new SwitchingProvider<FeatureFlagApiDataSource>(singletonCImpl, 32));
      this.provideGrowthBookSdkProvider = DoubleCheck.provider(new SwitchingProvider<GrowthBookSdk>(singletonCImpl, 31));
      this.provideUrlNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<UrlNavigator>(singletonCImpl, 35));
      this.provideUrlNavigatorProvider2 = DoubleCheck.provider(new SwitchingProvider<com.bratera.app.navigation.urlNavigator.UrlNavigator>(singletonCImpl, 36));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUtils>(singletonCImpl, 37));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 40));
      this.khabarchinProvider = DoubleCheck.provider(new SwitchingProvider<Khabarchin>(singletonCImpl, 39));
      this.provideSharedDataManager$util_shared_data_releaseProvider = SingleCheck.provider(new SwitchingProvider<SharedDataManager>(singletonCImpl, 42));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<SessionProvider>(singletonCImpl, 41));
      this.provideDeepLinkDataProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkDataProvider>(singletonCImpl, 43));
      this.provideEventStorePreferencesProvider2 = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 47));
      this.validatorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ValidatorRepositoryImpl>(singletonCImpl, 46));
      this.provideEventValidatorRepository$tracker_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ValidatorRepository>(singletonCImpl, 45));
      this.eventValidatorProvider = DoubleCheck.provider(new SwitchingProvider<EventValidator>(singletonCImpl, 44));
      this.provideAppCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 48));
      this.eventHelperProvider = DoubleCheck.provider(new SwitchingProvider<EventHelper>(singletonCImpl, 38));
      this.provideRetrofitWithoutTimeoutProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 49));
      this.provideReportApiService$api_report_releaseProvider = SingleCheck.provider(new SwitchingProvider<ReportApiV1Service>(singletonCImpl, 51));
      this.provideReportApiDataSource$api_report_releaseProvider = SingleCheck.provider(new SwitchingProvider<ReportApiDataSource>(singletonCImpl, 50));
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Registers the one worker class this graph can build, keyed by EventFlushWorker's fully
      // qualified class name; the map holds no other worker.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.bratera.app.khabarchin.worker.EventFlushWorker", (Provider) eventFlushWorker_AssistedFactoryProvider);
    }

    @Override
    public HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on each call, over the map above; App receives one during
      // injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private VendorAppVersionUtil vendorAppVersionUtil() {
      // Unscoped helper over the application Context, used by MainViewModel and App.
      return new VendorAppVersionUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReportRepository reportRepository() {
      // The report-module ReportRepository, rebuilt on every call for ReportViewModel and
      // SubmitReportViewModel.
      return ReportModule_ProvideRepositoryFactory.provideRepository(reportRepositoryImpl());
    }

    private ReportRepositoryImpl reportRepositoryImpl() {
      // Reads the SingleCheck-cached ReportApiDataSource, id 50.
      return new ReportRepositoryImpl(provideReportApiDataSource$api_report_releaseProvider.get());
    }

    private TempStorageManager tempStorageManager() {
      return new TempStorageManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UserSharedPrefs userSharedPrefs() {
      return new UserSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UserRepository userRepository() {
      // Called often and never cached. Each call creates a UserSharedPrefs and a connector while
      // reusing the CurrentUserManager, AutomationDataSource and AuthApiDatasource singletons, so
      // state held only inside one UserRepository object is not shared between consumers.
      return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userSharedPrefs(), sharedPreferencesConnector(), currentUserManagerProvider.get(), provideAutomationDataSource$api_automation_releaseProvider.get(), provideRegistrationApiDataSource$api_auth_releaseProvider.get());
    }

    private SettingPreferences settingPreferences() {
      // Used only by SessionProvider (id 41), whose DoubleCheck cache means this runs once.
      return new SettingPreferences(provideSharedDataManager$util_shared_data_releaseProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectApp(App app) {
      // Entry point for Application injection; delegates to injectApp2.
      injectApp2(app);
    }

    /**
     * Fills App's fields in a fixed order, and each unscoped helper runs at that moment. Injecting
     * App therefore builds GrowthBookSdk, CurrentUserManager, the timed Retrofit stack and the
     * worker factory map if they do not exist yet.
     */
    @CanIgnoreReturnValue
    private App injectApp2(App instance) {
      App_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      App_MembersInjector.injectUserRepository(instance, userRepository());
      App_MembersInjector.injectTempStorageManager(instance, tempStorageManager());
      App_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelper());
      App_MembersInjector.injectSharedPreferencesConnector(instance, sharedPreferencesConnector());
      App_MembersInjector.injectAuthTokenStore(instance, authTokenStore());
      App_MembersInjector.injectVendorAppVersionUtil(instance, vendorAppVersionUtil());
      // The worker factory holds only providers, so EventFlushWorker and its EventRepository are
      // not built during this call.
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      App_MembersInjector.injectGrowthBookHelper(instance, provideGrowthBookSdkProvider.get());
      return instance;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders start from the root, so services never see activity-scoped bindings.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component with empty caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public Context getContext() {
      // Exposes the application Context from ApplicationContextModule.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Builds root bindings by id, and cases chain lazily through the cached providers. The first
     * get() of EventRepository (id 1) constructs EventRepositoryImpl (2), which pulls EventDao
     * (3), EventDatabase (4) with the tracker Gson (5), and KhabarchinDataSource (6) with its
     * service (7). It then builds Retrofit (8) with 9, 10 and 11 for the HttpExceptionStore, the
     * OkHttp builder (12) with the auth preferences (13), and finally EventRepositoryConfig (14)
     * and the IO dispatcher (15).
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.bratera.app.khabarchin.worker.EventFlushWorker_AssistedFactory 
          // Anonymous assisted factory: the caller supplies the context and parameters for each
          // worker, and the graph adds the EventRepository singleton, so each worker is new but
          // all share one repository.
          return (T) new EventFlushWorker_AssistedFactory() {
            @Override
            public EventFlushWorker create(Context context, WorkerParameters parameters) {
              return new EventFlushWorker(context, parameters, singletonCImpl.provideEventRepository$tracker_releaseProvider.get());}
          };

          case 1: // com.bratera.app.khabarchin.domain.EventRepository 
          // Exposes the DoubleCheck-cached EventRepositoryImpl as the EventRepository interface;
          // the SingleCheck around this case caches only the interface reference.
          return (T) TrackerDIModule_ProvideEventRepository$tracker_releaseFactory.provideEventRepository$tracker_release(singletonCImpl.trackerDIModule, singletonCImpl.eventRepositoryImplProvider.get());

          case 2: // com.bratera.app.khabarchin.data.EventRepositoryImpl 
          // Takes four singletons: the DAO, the Khabarchin data source, the repository config and
          // the IO dispatcher.
          return (T) new EventRepositoryImpl(singletonCImpl.provideEventDao$tracker_releaseProvider.get(), singletonCImpl.provideKhabarchinRepository$api_khabarchin_releaseProvider.get(), singletonCImpl.provideEventRepositoryConfig$tracker_releaseProvider.get(), singletonCImpl.providesIODispatcherProvider.get());

          case 3: // com.bratera.app.khabarchin.data.datasource.local.dao.EventDao 
          return (T) TrackerDIModule_ProvideEventDao$tracker_releaseFactory.provideEventDao$tracker_release(singletonCImpl.trackerDIModule, singletonCImpl.provideEventDatabase$tracker_releaseProvider.get());

          case 4: // com.bratera.app.khabarchin.data.datasource.local.EventDatabase 
          // The database receives converters built with the tracker Gson, and DoubleCheck keeps
          // one database object per root component.
          return (T) TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory.provideEventDatabase$tracker_release(singletonCImpl.trackerDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.eventConverters());

          case 5: // com.google.gson.Gson 
          return (T) TrackerDIModule_ProvideTrackerGsonFactory.provideTrackerGson(singletonCImpl.trackerDIModule);

          case 6: // com.bratera.app.khabarchin.source.KhabarchinDataSource 
          return (T) KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory.provideKhabarchinRepository$api_khabarchin_release(singletonCImpl.khabarchinDIModule, singletonCImpl.khabarchinDataSourceImpl());

          case 7: // com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service 
          return (T) KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory.provideKhabarchinApiService$api_khabarchin_release(singletonCImpl.khabarchinDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 8: // retrofit2.Retrofit 
          // Combines a new NetworkResultCallAdapterFactory with the timed OkHttpClient.
          // DoubleCheck caches the result, so every timed service shares one Retrofit.
          return (T) NetworkDIModule_ProvideRetrofitWithTimeoutFactory.provideRetrofitWithTimeout(singletonCImpl.networkDIModule, singletonCImpl.networkResultCallAdapterFactory(), singletonCImpl.okHttpClient());

          case 9: // android.content.SharedPreferences 
          // HttpExceptionDI's event-store preferences, a separate binding from the tracker's
          // event-store preferences at id 47.
          return (T) HttpExceptionDI_ProvideEventStorePreferencesFactory.provideEventStorePreferences(singletonCImpl.httpExceptionDI, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.google.gson.Gson 
          // App-level Gson from a static factory.
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 11: // android.net.ConnectivityManager 
          return (T) NetworkUtilsModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.networkUtilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // okhttp3.OkHttpClient.Builder 
          // The interceptors are passed in this argument order: auth token, client info, user
          // agent, HTTP logging and creation tags. The auth interceptor holds an AuthTokenStore
          // obtained from the auth preferences.
          return (T) NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory.provideOkHttpBuilder$network_release(singletonCImpl.networkDIModule, singletonCImpl.authTokenInterceptor(), new ClientInfoHeaderInterceptor(), new UserAgentHeaderInterceptor(), NetworkDIModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.networkDIModule), new CreationTagsHeaderInterceptor());

          case 13: // android.content.SharedPreferences 
          return (T) NetworkDIModule_ProvideAuthSharedPreferencesFactory.provideAuthSharedPreferences(singletonCImpl.networkDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.bratera.app.khabarchin.data.EventRepositoryConfig 
          return (T) TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory.provideEventRepositoryConfig$tracker_release(singletonCImpl.trackerDIModule);

          case 15: // kotlinx.coroutines.CoroutineDispatcher 
          // Static IO dispatcher, cached once by DoubleCheck and shared by the repositories and
          // the media ViewModels.
          return (T) CoroutinesScopesModule_ProvidesIODispatcherFactory.providesIODispatcher();

          case 16: // android.content.SharedPreferences 
          return (T) PreferencesModule_ProvideSharedPreferencesConnectorFactory.provideSharedPreferencesConnector(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.bratera.app.currentuser.CurrentUserManager 
          // CurrentUserManager combines a CurrentUserStore, the core and order-processing data
          // sources and a new mapper. Its first get() builds the timed Retrofit if it does not
          // exist yet.
          return (T) new CurrentUserManager(singletonCImpl.currentUserStore(), singletonCImpl.provideCoreApiDataSource$api_core_releaseProvider.get(), singletonCImpl.provideOrderProcessingApiDataSource$api_order_processing_releaseProvider.get(), new CurrentUserMapper());

          case 18: // android.content.SharedPreferences 
          return (T) CurrentUserDIModule_ProvideAuthSharedPreferencesFactory.provideAuthSharedPreferences(singletonCImpl.currentUserDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.google.gson.Gson 
          return (T) CurrentUserDIModule_ProvideGsonFactory.provideGson(singletonCImpl.currentUserDIModule);

          case 20: // com.bratera.app.api.core.source.CoreApiDataSource 
          return (T) CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory.provideCoreApiDataSource$api_core_release(singletonCImpl.coreDIModule, singletonCImpl.coreApiDataSourceImpl());

          case 21: // com.bratera.app.api.core.v1.service.CoreApiV1Service 
          return (T) CoreDIModule_ProvideCoreApiV1Service$api_core_releaseFactory.provideCoreApiV1Service$api_core_release(singletonCImpl.coreDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 22: // com.bratera.app.api.core.v2.service.CoreApiV2Service 
          return (T) CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory.provideCoreApiV2Service$api_core_release(singletonCImpl.coreDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 23: // com.bratera.app.api.core.v3.service.CoreApiV3Service 
          return (T) CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory.provideCoreApiV3Service$api_core_release(singletonCImpl.coreDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 24: // com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource 
          return (T) OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory.provideOrderProcessingApiDataSource$api_order_processing_release(singletonCImpl.orderProcessingDIModule, singletonCImpl.orderProcessingApiDataSourceImpl());

          case 25: // com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service 
          return (T) OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory.provideOrderProcessingApiService$api_order_processing_release(singletonCImpl.orderProcessingDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 26: // com.bratera.api.automation.source.AutomationDataSource 
          return (T) AutomationDIModule_ProvideAutomationDataSource$api_automation_releaseFactory.provideAutomationDataSource$api_automation_release(singletonCImpl.automationDIModule, singletonCImpl.automationDataSourceImpl());

          case 27: // com.bratera.api.automation.v1.service.AutomationApiV1Service 
          return (T) AutomationDIModule_ProvideAutomationApiService$api_automation_releaseFactory.provideAutomationApiService$api_automation_release(singletonCImpl.automationDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 28: // com.bratera.api.automation.v1_3.service.AutomationApiV13Service 
          return (T) AutomationDIModule_ProvideAutomationApiV13Service$api_automation_releaseFactory.provideAutomationApiV13Service$api_automation_release(singletonCImpl.automationDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 29: // com.bratera.app.api.auth.source.AuthApiDatasource 
          return (T) AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory.provideRegistrationApiDataSource$api_auth_release(singletonCImpl.authDIModule, singletonCImpl.authApiDataSourceImpl());

          case 30: // com.bratera.app.api.auth.v1.service.AuthApiV1Service 
          return (T) AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory.provideRegistrationApiV1Service$api_auth_release(singletonCImpl.authDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 31: // com.bratera.app.tracker.domain.tools.GrowthBookSdk 
          // GrowthBookSdk needs the feature-flag data source and CurrentUserManager, so its first
          // get() also constructs them and the Retrofit stack.
          return (T) TrackerDIModule_ProvideGrowthBookSdkFactory.provideGrowthBookSdk(singletonCImpl.trackerDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFeatureFlagDataSource$api_feature_flag_releaseProvider.get(), singletonCImpl.currentUserManagerProvider.get());

          case 32: // com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource 
          return (T) FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory.provideFeatureFlagDataSource$api_feature_flag_release(singletonCImpl.featureFlagDIModule, singletonCImpl.featureFlagApiDataSourceImpl());

          case 33: // com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service 
          return (T) FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory.provideFeatureFlagV1Service$api_feature_flag_release(singletonCImpl.featureFlagDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 34: // com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service 
          return (T) FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory.provideFeatureFlagV2Service$api_feature_flag_release(singletonCImpl.featureFlagDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          case 35: // ir.bratera.bratera.navigation.urlNavigation.UrlNavigator 
          // Each navigator case builds its own BrowserOpener.
          return (T) new UrlNavigator(singletonCImpl.browserOpener());

          case 36: // com.bratera.app.navigation.urlNavigator.UrlNavigator 
          return (T) new com.bratera.app.navigation.urlNavigator.UrlNavigator(singletonCImpl.browserOpener());

          case 37: // com.bratera.app.common.features.utils.NetworkUtils 
          // NetworkUtils is built with a new FeatureFlagHelper, so it also forces GrowthBookSdk
          // into existence.
          return (T) new NetworkUtils(singletonCImpl.featureFlagHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConnectivityManagerProvider.get());

          case 38: // com.bratera.app.tracker.common.EventHelper 
          // EventHelper takes eight dependencies. Creating it builds Khabarchin with WorkManager,
          // SessionProvider, the deep-link provider, EventValidator and the app coroutine scope if
          // they do not exist yet.
          return (T) new EventHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.khabarchinProvider.get(), singletonCImpl.currentUserManagerProvider.get(), singletonCImpl.sessionProvider.get(), singletonCImpl.provideDeepLinkDataProvider.get(), singletonCImpl.eventValidatorProvider.get(), singletonCImpl.featureFlagHelper(), singletonCImpl.provideAppCoroutineScopeProvider.get());

          case 39: // com.bratera.app.khabarchin.common.Khabarchin 
          // Khabarchin pairs the event repository with WorkManager.
          return (T) new Khabarchin(singletonCImpl.provideEventRepository$tracker_releaseProvider.get(), singletonCImpl.provideWorkManagerProvider.get());

          case 40: // androidx.work.WorkManager 
          // WorkManager is obtained once through AppModule and cached by DoubleCheck.
          return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.bratera.app.tracker.core.session.SessionProvider 
          // SessionProvider reads SettingPreferences built over the root SharedDataManager (id
          // 42).
          return (T) new SessionProvider(singletonCImpl.settingPreferences());

          case 42: // com.bratera.app.util.shareddata.SharedDataManager 
          return (T) SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory.provideSharedDataManager$util_shared_data_release(singletonCImpl.sharedDataDIModule, singletonCImpl.sharedDataManagerImpl());

          case 43: // com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider 
          return (T) TrackerDIModule_ProvideDeepLinkDataProviderFactory.provideDeepLinkDataProvider(singletonCImpl.trackerDIModule);

          case 44: // com.bratera.app.eventvalidator.common.EventValidator 
          // EventValidator wraps ValidatorRepository, which exposes ValidatorRepositoryImpl (id
          // 46).
          return (T) new EventValidator(singletonCImpl.provideEventValidatorRepository$tracker_releaseProvider.get());

          case 45: // com.bratera.app.eventvalidator.domain.ValidatorRepository 
          return (T) TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory.provideEventValidatorRepository$tracker_release(singletonCImpl.trackerDIModule, singletonCImpl.validatorRepositoryImplProvider.get());

          case 46: // com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl 
          // The validator repository reads the Khabarchin data source, the tracker event-store
          // preferences, the tracker Gson and the IO dispatcher.
          return (T) new ValidatorRepositoryImpl(singletonCImpl.provideKhabarchinRepository$api_khabarchin_releaseProvider.get(), singletonCImpl.provideEventStorePreferencesProvider2.get(), singletonCImpl.provideTrackerGsonProvider.get(), singletonCImpl.providesIODispatcherProvider.get());

          case 47: // android.content.SharedPreferences 
          return (T) TrackerDIModule_ProvideEventStorePreferencesFactory.provideEventStorePreferences(singletonCImpl.trackerDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // kotlinx.coroutines.CoroutineScope 
          // One application-wide CoroutineScope, cached by DoubleCheck and passed to EventHelper.
          return (T) AppModule_ProvideAppCoroutineScopeFactory.provideAppCoroutineScope();

          case 49: // retrofit2.Retrofit 
          // Same call adapter arrangement as id 8, but over the OkHttpClient without a call
          // timeout.
          return (T) NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory.provideRetrofitWithoutTimeout(singletonCImpl.networkDIModule, singletonCImpl.networkResultCallAdapterFactory(), singletonCImpl.noCallTimeoutOkHttpClient());

          case 50: // com.bratera.app.api.report.source.ReportApiDataSource 
          // Report-module API data source over the timed Retrofit service at id 51.
          return (T) ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory.provideReportApiDataSource$api_report_release(singletonCImpl.reportDIModule, singletonCImpl.reportApiDataSourceImpl());

          case 51: // com.bratera.app.api.report.v1.service.ReportApiV1Service 
          return (T) ReportDIModule_ProvideReportApiService$api_report_releaseFactory.provideReportApiService$api_report_release(singletonCImpl.reportDIModule, singletonCImpl.provideRetrofitWithTimeoutProvider.get());

          // An id outside 0 to 51 means initialize and this switch disagree; the error carries the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
