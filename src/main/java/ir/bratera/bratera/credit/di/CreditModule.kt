/*
 * Wires the credit feature into Hilt's activity-retained component. It binds the repository and
 * data-source interfaces to their injected implementations, creates the Retrofit service, and
 * provides the use case and two mappers. Every binding is activity-retained scoped, so each is
 * created once per retained scope and shared by the components inside it.
 */
package ir.bratera.bratera.credit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.credit.data.remote.CreditRetrofitService
import ir.bratera.bratera.credit.data.repository.CreditHistoryRepositoryImpl
import ir.bratera.bratera.credit.data.repository.CreditRepositoryImpl
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.bratera.credit.domain.entity.mapper.UserCreditMapper
import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository
import ir.bratera.bratera.credit.domain.repository.CreditRepository
import ir.bratera.bratera.credit.domain.usecase.CreditHistoryUseCase
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object CreditModule {
    /**
     * The use case is built by hand around whichever CreditHistoryRepository the graph binds
     * below.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideCreditHistoryUseCase(creditHistoryRepository: CreditHistoryRepository): CreditHistoryUseCase {
        return CreditHistoryUseCase(creditHistoryRepository)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideCreditHistoryRepository(
        creditHistoryRepositoryImpl: CreditHistoryRepositoryImpl
    ): CreditHistoryRepository = creditHistoryRepositoryImpl

    /**
     * The presentation and domain mappers share the simple name UserCreditMapper. The presentation
     * one is fully qualified here so that both can be provided without an import clash.
     */
    @ActivityRetainedScoped
    @Provides
    fun providePresentationUserCreditMapper(): ir.bratera.bratera.credit.presentation.entity.mapper.UserCreditMapper =
        ir.bratera.bratera.credit.presentation.entity.mapper.UserCreditMapper()

    @ActivityRetainedScoped
    @Provides
    fun provideDomainUserCreditMapper(): UserCreditMapper = UserCreditMapper()

    /**
     * retrofit.create produces the implementation from the interface's annotations. The Retrofit
     * instance must already be bound in the Hilt graph.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitService(
        retrofit: Retrofit
    ): CreditRetrofitService = retrofit.create(CreditRetrofitService::class.java)

    @ActivityRetainedScoped
    @Provides
    fun provideCreditRepository(
        creditRepositoryImpl: CreditRepositoryImpl
    ): CreditRepository = creditRepositoryImpl

    /**
     * The parameter is the concrete CreditRemoteDataSourceImp, which Hilt constructs and this
     * method returns as the interface.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(
        apiHelper: CreditRemoteDataSourceImp
    ): CreditRemoteDataSource = apiHelper

}
