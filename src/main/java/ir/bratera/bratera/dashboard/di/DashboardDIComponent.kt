/*
 * Declares a Koin module that wires the vendor dashboard's announcements, chart, financial
 * situation and status info features, from mappers through repositories and use cases up to view
 * models. Koin builds each object lazily on request and resolves constructor arguments with get()
 * by the requested type. Factory definitions yield a fresh instance per request, the single one is
 * created once and shared, and viewModel ones are kept per owner. Types such as WebApi,
 * UserSessionRepository, FeatureFlagsRepository, VendorRepository and GetVendorUrlUseCase are not
 * defined here, so another loaded module must provide them or creating the consumers fails.
 */
package ir.bratera.bratera.dashboard.di

import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsDataSource
import ir.bratera.bratera.announcements.data.remote.map.GetAnnouncementsResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.ReadAnnouncementResponseMapper
import ir.bratera.bratera.announcements.data.repo.AnnouncementsRepoImp
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.bratera.dashboard.components.chart.data.repository.ChartRepositoryImpl
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetChartDataUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetFeatureFlagsUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetMostSalesProductsUseCase
import ir.bratera.bratera.dashboard.components.chart.mapper.ChartMapper
import ir.bratera.bratera.dashboard.components.chart.presentation.vm.ChartViewModel
import ir.bratera.bratera.dashboard.components.financial_situation.data.repository.VendorFinancialSituationRepositoryImpl
import ir.bratera.bratera.dashboard.components.financial_situation.domain.repository.VendorFinancialSituationRepository
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementStatusUseCase
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementsReportUseCase
import ir.bratera.bratera.dashboard.components.financial_situation.mapper.VendorFinancialSituationRepositoryMapper
import ir.bratera.bratera.dashboard.components.financial_situation.presentation.vm.VendorFinancialSituationViewModel
import ir.bratera.bratera.dashboard.components.status_info.data.mapper.VendorStatusInfoMapper
import ir.bratera.bratera.dashboard.components.status_info.data.repository.VendorStatusInfoRepositoryImpl
import ir.bratera.bratera.dashboard.components.status_info.domain.repository.VendorStatusInfoRepository
import ir.bratera.bratera.dashboard.components.status_info.presentation.vm.VendorStatusInfoViewModel
import ir.bratera.bratera.dashboard.data.mapper.DashboardMapper
import ir.bratera.bratera.dashboard.presenter.vm.DashboardViewModel
import ir.bratera.bratera.viewmodel.notificationcenter.NotificationCenterListenerViewModel
import ir.bratera.bratera.data.repository.NavigationRepository
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.NavigationSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.domain.GetVendorUrlUseCase
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin matches definitions by type when an object is requested, not in declaration order, so the
 * use cases can sit below the repositories or above them.
 */
val dashboardDependency = module {

    // ============================================================
    // DATA LAYER - Preferences & Storage
    // ============================================================

    single {
        NavigationSharedPrefs()
    }

    // ============================================================
    // DATA LAYER - Mappers
    // ============================================================

    factory {
        // The mappers take no dependencies and are factories, so each injection gets a new
        // instance rather than a shared one.
        GetAnnouncementsResponseMapper()
    }

    factory {
        ReadAnnouncementResponseMapper()
    }

    factory {
        GetUnreadAnnouncementsCountResponseMapper()
    }

    factory {
        DashboardMapper()
    }

    factory {
        ChartMapper()
    }

    factory {
        VendorStatusInfoMapper()
    }

    // ============================================================
    // DATA LAYER - Data Sources & Repositories
    // ============================================================

    factory {
        // The endpoint comes straight from RetrofitBuilder instead of the Koin graph, and that
        // call runs again each time a data source is built. The three bare get() calls take their
        // types from the parameter types.
        AnnouncementsDataSource(
            endpoint = RetrofitBuilder.getAnnouncementsApiService(),
            getAnnouncementsResponseMapper = get(),
            readAnnouncementResponseMapper = get(),
            getUnreadAnnouncementsCountResponseMapper = get()
        )
    }

    // Vendor Financial Situation (Settlement) dependencies
    factory { VendorFinancialSituationRepositoryMapper() }
    factory<VendorFinancialSituationRepository> {
        VendorFinancialSituationRepositoryImpl(
            webApi = get<WebApi>(),
            sessionRepository = get<UserSessionRepository>(),
            mapper = get<VendorFinancialSituationRepositoryMapper>(),
        )
    }

    factory<AnnouncementsRepo> {
        AnnouncementsRepoImp(
            dataSource = get<AnnouncementsDataSource>()
        )
    }

    factory {
        NavigationRepository(get<NavigationSharedPrefs>())
    }

    // Registered under the concrete ChartRepositoryImpl type rather than an interface, which is
    // why the chart use cases ask for get<ChartRepositoryImpl>().
    factory {
        ChartRepositoryImpl(
            webApi = get<WebApi>(),
            mapper = get<ChartMapper>(),
        )
    }

    factory<VendorStatusInfoRepository> {
        VendorStatusInfoRepositoryImpl(
            webApi = get<WebApi>(),
            sessionRepository = get<UserSessionRepository>(),
            mapper = get<VendorStatusInfoMapper>(),
        )
    }

    // ============================================================
    // DOMAIN LAYER - Use Cases
    // ============================================================

    // Vendor Financial Situation Use Cases
    factory {
        // The bare get() resolves by the parameter's declared type, so it works only if that type
        // matches a definition in the loaded modules.
        GetSettlementsReportUseCase(
            financialSituationRepository = get(),
        )
    }

    factory {
        GetSettlementStatusUseCase(
            financialSituationRepository = get(),
        )
    }

    // ============================================================
    // PRESENTATION LAYER - ViewModels
    // ============================================================
    factory { GetChartDataUseCase(get<ChartRepositoryImpl>()) }
    // GetFeatureFlagsUseCase on the next line wraps FeatureFlagsRepository, which this module does
    // not define.
    factory { GetMostSalesProductsUseCase(get<ChartRepositoryImpl>()) }
    factory { GetFeatureFlagsUseCase(get<FeatureFlagsRepository>()) }
    // viewModel keeps one DashboardViewModel per ViewModelStoreOwner, so it outlives configuration
    // changes. Only AnnouncementsRepo and DashboardMapper among its dependencies are defined in
    // this module.
    viewModel {
        DashboardViewModel(
            userSessionRepository = get<UserSessionRepository>(),
            featureFlagsRepository = get<FeatureFlagsRepository>(),
            vendorRepository = get<VendorRepository>(),
            announcementsRepo = get<AnnouncementsRepo>(),
            mapper = get<DashboardMapper>(),
            getVendorUrlUseCase = get<GetVendorUrlUseCase>(),
        )
    }

    // Vendor Financial Situation ViewModel
    viewModel {
        // Both use cases are factories, so each new view model instance receives its own fresh use
        // case objects.
        VendorFinancialSituationViewModel(
            getSettlementsReportUseCase = get(),
            getSettlementStatusUseCase = get(),
        )
    }

    viewModel {
        NotificationCenterListenerViewModel()
    }

    // Each get() here is resolved by parameter type, matching the three use case factories just
    // above.
    viewModel {
        ChartViewModel(
            getChartDataUseCase = get(),
            getMostSalesProductsUseCase = get(),
            getFeatureFlagsUseCase = get(),
        )
    }

    viewModel {
        VendorStatusInfoViewModel(
            repository = get<VendorStatusInfoRepository>(),
        )
    }
}
