/*
 * A javax.inject qualifier that tells one injected binding apart from others of the same type,
 * with binary retention.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
annotation class OkHttpClientVendorUpload
