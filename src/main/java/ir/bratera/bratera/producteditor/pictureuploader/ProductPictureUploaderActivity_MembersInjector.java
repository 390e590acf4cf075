/*
 * Fills the tempStorageManager field of a ProductPictureUploaderActivity. injectMembers pulls a
 * TempStorageManager from the provider held since construction and hands it to the static setter,
 * which writes the field directly.
 */
package ir.bratera.bratera.producteditor.pictureuploader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.data.source.local.TempStorageManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProductPictureUploaderActivity_MembersInjector implements MembersInjector<ProductPictureUploaderActivity> {
    /**
     * Queried on every injectMembers call, so whether each activity gets a new or a shared manager
     * depends on how the provider is bound.
     */
    private final Provider<TempStorageManager> tempStorageManagerProvider;

    public ProductPictureUploaderActivity_MembersInjector(Provider<TempStorageManager> tempStorageManagerProvider) {
        this.tempStorageManagerProvider = tempStorageManagerProvider;
    }

    public static MembersInjector<ProductPictureUploaderActivity> create(Provider<TempStorageManager> tempStorageManagerProvider) {
        return new ProductPictureUploaderActivity_MembersInjector(tempStorageManagerProvider);
    }

    /**
     * Static and public so a component can set the field with an instance it already holds,
     * without going through a provider.
     */
    @InjectedFieldSignature("ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity.tempStorageManager")
    public static void injectTempStorageManager(ProductPictureUploaderActivity instance, TempStorageManager tempStorageManager) {
        instance.tempStorageManager = tempStorageManager;
    }

    public void injectMembers(ProductPictureUploaderActivity instance) {
        injectTempStorageManager(instance, this.tempStorageManagerProvider.get());
    }
}
