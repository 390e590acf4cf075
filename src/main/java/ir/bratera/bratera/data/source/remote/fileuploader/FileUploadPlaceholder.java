/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package ir.bratera.bratera.data.source.remote.fileuploader;

public final class FileUploadPlaceholder {

}
