/*
 * Assembles a CompressMediaRepository for Dagger from three use cases: CompressImageUseCase,
 * OriginalImageFileUseCase and CompressVideoUseCase. The factory keeps one provider per use case.
 * get asks each provider for an instance in constructor order and passes them to newInstance,
 * which calls the constructor. create is the static way to wrap the three providers, and
 * newInstance builds the repository from ready instances without any providers.
 */
package com.bratera.app.feature.mediapicker.domain.repository.compress;

import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressMediaRepository_Factory implements Factory<CompressMediaRepository> {
    private final Provider<CompressImageUseCase> compressImageUseCaseProvider;

    private final Provider<OriginalImageFileUseCase> originalImageFileUseCaseProvider;

    private final Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get is called.
     */
    public CompressMediaRepository_Factory(
            Provider<CompressImageUseCase> compressImageUseCaseProvider,
            Provider<OriginalImageFileUseCase> originalImageFileUseCaseProvider,
            Provider<CompressVideoUseCase> compressVideoUseCaseProvider) {
        this.compressImageUseCaseProvider = compressImageUseCaseProvider;
        this.originalImageFileUseCaseProvider = originalImageFileUseCaseProvider;
        this.compressVideoUseCaseProvider = compressVideoUseCaseProvider;
    }

    @Override
    public CompressMediaRepository get() {
        // The providers are queried on every call in the order image, original file, video, which
        // matches the constructor parameters, and a new repository is returned each time.
        return newInstance(compressImageUseCaseProvider.get(), originalImageFileUseCaseProvider.get(), compressVideoUseCaseProvider.get());
    }

    public static CompressMediaRepository_Factory create(
            Provider<CompressImageUseCase> compressImageUseCaseProvider,
            Provider<OriginalImageFileUseCase> originalImageFileUseCaseProvider,
            Provider<CompressVideoUseCase> compressVideoUseCaseProvider) {
        return new CompressMediaRepository_Factory(compressImageUseCaseProvider, originalImageFileUseCaseProvider, compressVideoUseCaseProvider);
    }

    /**
     * The arguments are passed straight through, so their order must match the
     * CompressMediaRepository constructor.
     */
    public static CompressMediaRepository newInstance(CompressImageUseCase compressImageUseCase,
            OriginalImageFileUseCase originalImageFileUseCase,
            CompressVideoUseCase compressVideoUseCase) {
        return new CompressMediaRepository(compressImageUseCase, originalImageFileUseCase, compressVideoUseCase);
    }
}
