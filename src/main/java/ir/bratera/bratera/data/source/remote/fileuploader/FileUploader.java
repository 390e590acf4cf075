/*
 * Uploads local files as one multipart POST per call and reports byte progress and the parsed
 * result through listener callbacks. Each upload method turns its Input list into pairs of file
 * and file_type parts. It wraps the body in CountingRequestBody so every sink write reaches the
 * ProgressListener, then enqueues the call on a new OkHttpClient. The response is parsed as JSON
 * on OkHttp's callback thread. Success yields the file ids and id-url pairs; other outcomes end in
 * a FileUploadResultListener failure method. The only state kept between calls is the
 * Authorization value built by the constructor.
 */
package ir.bratera.bratera.data.source.remote.fileuploader;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bratera.app.network.interceptor.BackendOverrideInterceptor;

import kotlin.Pair;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {
    private static final String TOKEN_PREFIX = "Bearer ";
    private static final String URL = "https://upload.example/api_v1.0/store-file";
    private String token;

    /**
     * Stores the full header value, so a token of abc is sent as Bearer abc on every upload from
     * this instance.
     */
    public FileUploader(String token) {
        this.token = FileUploader.TOKEN_PREFIX + token;
    }

    /**
     * Starts an asynchronous image upload and returns at once. Progress and result callbacks
     * arrive later on OkHttp's worker threads, so listeners that touch views must switch threads
     * themselves.
     */
    public void uploadFiles(List<Input> input, ProgressListener listener, FileUploadResultListener fileUploadResultListener) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // An Input with a null file is skipped entirely, so each file part is directly followed by
        // its own file_type part. Two usable inputs give the parts file, file_type, file,
        // file_type.
        for (Input inputType : input) {
            if (inputType.getFile() != null) {
                builder.addFormDataPart("file", inputType.getFile().getName(), RequestBody.create(MediaType.parse("image/*"), inputType.getFile()));
                builder.addFormDataPart("file_type", inputType.getType().getTypeString());
            }
        }
        // If no part was added, OkHttp's build throws IllegalStateException on the caller's
        // thread, so at least one Input must carry a file.
        MultipartBody requestBody = builder.build();

        // Progress is measured against the whole multipart length, boundaries and part headers
        // included. The int casts are exact only for bodies under 2 GiB.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, (bytesWritten, contentLength) -> {
            listener.onProgressChanged(new Progress((int) bytesWritten, (int) contentLength));


        });
        Request request = new Request.Builder()
                .url(URL)
                .post(countingRequestBody)
                .addHeader("Authorization", token)
                .addHeader("Accept", "multipart/form-data")
                .build();

        // Each upload builds its own client, so uploads share no connection pool or dispatcher.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .addInterceptor(BackendOverrideInterceptor.INSTANCE)
                .build();

        Call call = httpClient.newCall(request);

        // enqueue returns immediately. Exactly one of onFailure or onResponse runs later on a
        // dispatcher thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Connection-level failures such as a timeout pass the IOException itself. The
                // default onFailure(Exception) then hands on its message.
                fileUploadResultListener.onFailure(e);
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // The body is read and parsed before any status check, so a body that is not a
                    // JSON object, whether on success or error, lands in the catch below.
                    JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (response.isSuccessful() && response.body() != null) {
                        if (jsonObject.has("data")) {
                            JsonArray data = jsonObject.getAsJsonObject("data").getAsJsonArray("files");
                            String[] ids = new String[data.size()];
                            List<Pair<String,String>> urlList=new ArrayList<>();
                            // Entries are missing id or url end in the catch. ids and urlList are
                            // filled in the server's order, so ids[i] matches
                            // urlList.get(i).first.
                            for (int i = 0; i < data.size(); i++) {
                                ids[i] = data.get(i).getAsJsonObject().get("id").getAsString();
                                urlList.add(new Pair<>(ids[i],data.get(i).getAsJsonObject().get("url").getAsString()));
                            }
                            // An empty files array counts as failure. onSuccess is called only
                            // with at least one id, ids first and then the pairs.
                            int toDeleteFiles = ids.length;
                            if (toDeleteFiles > 0) {
                                fileUploadResultListener.onSuccess(ids);
                                fileUploadResultListener.onSuccess(urlList);
                            } else {
                                fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                            }
                        } else {
                            fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                        }
                    } else if (response.isSuccessful() && response.body() == null) {
                        fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                    } else if (jsonObject.has("errors")) {
                        // Only the first error is read, and only a Validator error with a
                        // non-empty messages.files array yields text. For example, status 422 with
                        // errors [{category: Validator, messages: {files: [too large]}}] gives
                        // onFailure(422, too large). An empty errors array or another category
                        // gives onFailure(code, null).
                        JsonArray errors = jsonObject.getAsJsonArray("errors");
                        String validatorError = null;
                        if (errors.size() > 0) {
                            JsonObject error = errors.get(0).getAsJsonObject();
                            if (error.has("messages") && error.has("category") && error.get("category").getAsString().equals("Validator")) {
                                JsonArray files = error.getAsJsonObject("messages").getAsJsonArray("files");
                                if (files.size() > 0) {
                                    validatorError = files.get(0).getAsString();
                                }
                            }
                        }
                        fileUploadResultListener.onFailure(response.code(), validatorError);
                    } else {
                        // A failed status without an errors array gets a fixed connection message,
                        // and the status code is not passed on.
                        fileUploadResultListener.onFailure(new Exception("خطا در برقراری ارتباط با سرور"));
                    }
                } catch (Exception e) {
                    // Any parsing or type error ends here with the fixed response message. So does
                    // an exception thrown by a listener's onSuccess, so such a listener then also
                    // receives onFailure.
                    fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                    e.printStackTrace();
                }
            }
        });
    }

    public void uploadVideoFiles(List<Input> input, ProgressListener listener, FileUploadResultListener fileUploadResultListener) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        for (Input inputType : input) {
            if (inputType.getFile() != null) {
                builder.addFormDataPart("file", inputType.getFile().getName(), RequestBody.create(MediaType.parse("video/*"), inputType.getFile()));
                builder.addFormDataPart("file_type", inputType.getType().getTypeString());            }
        }
        MultipartBody requestBody = builder.build();

        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, (bytesWritten, contentLength) -> {
            listener.onProgressChanged(new Progress((int) bytesWritten, (int) contentLength));


        });
        Request request = new Request.Builder()
                .url(URL)
                .post(countingRequestBody)
                .addHeader("Authorization", token)
                .build();

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .addInterceptor(BackendOverrideInterceptor.INSTANCE)
                .build();

        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fileUploadResultListener.onFailure(e);
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (response.isSuccessful() && response.body() != null) {
                        if (jsonObject.has("data")) {
                            JsonArray data = jsonObject.getAsJsonObject("data").getAsJsonArray("files");
                            String[] ids = new String[data.size()];
                            List<Pair<String,String>> urlList=new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                ids[i] = data.get(i).getAsJsonObject().get("id").getAsString();
                                urlList.add(new Pair<>(ids[i],data.get(i).getAsJsonObject().get("url").getAsString()));
                            }
                            int toDeleteFiles = ids.length;
                            if (toDeleteFiles > 0) {
                                fileUploadResultListener.onSuccess(ids);
                                fileUploadResultListener.onSuccess(urlList);
                            } else {
                                fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                            }
                        } else {
                            fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                        }
                    } else if (response.isSuccessful() && response.body() == null) {
                        fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                    } else if (jsonObject.has("errors")) {
                        JsonArray errors = jsonObject.getAsJsonArray("errors");
                        String validatorError = null;
                        if (errors.size() > 0) {
                            JsonObject error = errors.get(0).getAsJsonObject();
                            if (error.has("messages") && error.has("category") && error.get("category").getAsString().equals("Validator")) {
                                JsonArray files = error.getAsJsonObject("messages").getAsJsonArray("files");
                                if (files.size() > 0) {
                                    validatorError = files.get(0).getAsString();
                                }
                            }
                        }
                        fileUploadResultListener.onFailure(response.code(), validatorError);
                    } else {
                        fileUploadResultListener.onFailure(new Exception("خطا در برقراری ارتباط با سرور"));
                    }
                } catch (Exception e) {
                    fileUploadResultListener.onFailure(new Exception("پاسخ درستی دریافت نشد."));
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The upload types under the names the screens use; each sends the file_type of the
     * UploadFileType of the same name.
     */
    public enum FileType {
        VENDOR_LOGO, VENDOR_COVER, SHIPPING_RECEIPT, PRODUCT_PICTURE, USER_AVATAR, PRODUCT_VIDEO, VENDOR_LICENSES,
        VENDOR_VIDEO, STORY_PHOTO, STORY_VIDEO, HIGHLIGHT_PHOTO, POST_RECEIPT, SHELF_PHOTO, OTHER
    }

    /** Bytes written so far out of the whole multipart body. */
    public class Progress {
        private final int progress;
        private final int max;

        public Progress(int progress, int max) {
            this.progress = progress;
            this.max = max;
        }

        public int getProgress() {
            return progress;
        }

        public int getMax() {
            return max;
        }
    }

    /** Called on OkHttp's worker thread while the body is written. */
    public interface ProgressListener {
        /**
         * Called once per sink write, so many times per upload, with progress rising toward max.
         */
        void onProgressChanged(Progress progress);
    }

    /**
     * One file to upload and the file_type it is sent with. Both upload methods skip an Input
     * whose file is null.
     */
    public static class Input {
        private File file;
        private UploadFileType type;

        public Input(File file, UploadFileType type) {
            this.file = file;
            this.type = type;
        }

        /**
         * UploadFileType.valueOf throws IllegalArgumentException if that enum has no constant with
         * this FileType's name.
         */
        public Input(File file, FileType type) {
            this(file, UploadFileType.valueOf(type.name()));
        }

        private File getFile() {
            return file;
        }

        private UploadFileType getType() {
            return type;
        }
    }
    /**
     * On success both onSuccess methods run. Each failure path calls one onFailure variant, and by
     * default the int and Exception variants pass their text on to onFailure(String), which does
     * nothing unless overridden.
     */
    public interface FileUploadResultListener {
        void onSuccess(String[] fileIds);
        void onSuccess(List<Pair<String,String>> urlKeyPair);

        /**
         * By default the HTTP status is dropped and only the validator text, possibly null, is
         * passed on.
         */
        default void onFailure(int errorCode, String error) {
            onFailure(error);
        }

        /**
         * By default the exception's getMessage is passed on, and it may be null.
         */
        default void onFailure(Exception exception) {
            onFailure(exception.getMessage());
        }

        /** Either failure above as the message to show, null when the server gave none. */
        default void onFailure(String errorMessage) {
        }

    }
}
