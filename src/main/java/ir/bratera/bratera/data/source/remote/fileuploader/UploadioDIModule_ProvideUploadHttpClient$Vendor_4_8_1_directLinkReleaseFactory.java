/*
 * Exposes the module's upload OkHttpClient as a Dagger Factory: get() delegates to the static
 * provide method, which calls the module and rejects a null result. The metadata tags the binding
 * with the OkHttpClientVendorUpload qualifier and the dagger.Reusable scope. That keeps this
 * client apart from other OkHttpClient bindings and lets Dagger reuse it.
 */
package ir.bratera.bratera.data.source.remote.fileuploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("ir.bratera.bratera.data.source.remote.fileuploader.OkHttpClientVendorUpload")
@DaggerGenerated
public final class UploadioDIModule_ProvideUploadHttpClient$Vendor_4_8_1_directLinkReleaseFactory implements Factory<OkHttpClient> {
  private final UploadioDIModule module;

  public UploadioDIModule_ProvideUploadHttpClient$Vendor_4_8_1_directLinkReleaseFactory(
      UploadioDIModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideUploadHttpClient$Vendor_4_8_1_directLinkRelease(module);
  }

  public static UploadioDIModule_ProvideUploadHttpClient$Vendor_4_8_1_directLinkReleaseFactory create(
      UploadioDIModule module) {
    return new UploadioDIModule_ProvideUploadHttpClient$Vendor_4_8_1_directLinkReleaseFactory(module);
  }

  public static OkHttpClient provideUploadHttpClient$Vendor_4_8_1_directLinkRelease(
      UploadioDIModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(module.provideUploadHttpClient$Vendor_4_8_1_directLinkRelease());
  }
}
