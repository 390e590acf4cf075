/*
 * Uploads files as one multipart form POST with an authorization header and reports the outcome
 * asynchronously through a FileUploadResultListener. Each Input adds a file part and a matching
 * type part. The JSON reply is parsed either for ids under data.files or for the first validator
 * message under errors. A new OkHttpClient with five-minute timeouts is built on every call.
 * Listener callbacks run on OkHttp's background thread, so callers must switch threads before
 * touching UI.
 */
package com.bratera.chat.data.api;

import com.bratera.chat.network.interceptor.LoggingInterceptor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {
    private static final String URL = "https://api.shop.example/api/file/upload";

    /**
     * Maps a kind of upload to the string sent in the "type[]" form field for that file.
     */
    public enum FileType {
        PICTURE_MESSAGE("conversation.photo");
        private String value;

        FileType(String value) {
            this.value = value;
        }
    }

    /**
     * Pairs a file with its upload type; both fields are read only inside uploadFiles.
     */
    public static class Input {
        private File file;
        private FileType type;

        public Input(File file, FileType type) {
            this.file = file;
            this.type = type;
        }
    }

    /**
     * onFailure may receive null when the reply carries no usable message, so callers need their
     * own fallback text.
     */
    public interface FileUploadResultListener {
        void onSuccess(String[] fileIds);

        void onFailure(String errorMessage);
    }

    public void uploadFiles(String authorization, List<Input> args, FileUploadResultListener resultListener) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // Inputs with a null file are skipped and add no parts; when a file is present its type
        // must be non-null, because arg.type.value is read.
        for (Input arg : args) {
            if (arg.file != null) {
                multipartBuilder.addFormDataPart(
                        "file[]",
                        arg.file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), arg.file)
                );
                multipartBuilder.addFormDataPart("type[]", arg.type.value);
            }
        }
        MultipartBody mBody = multipartBuilder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(URL);
        requestBuilder.post(mBody);
        requestBuilder.addHeader("Authorization", authorization);
        Request request = requestBuilder.build();

        // Connect, write and read each get five minutes, leaving room for large uploads on slow
        // links.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(5, TimeUnit.MINUTES);
        okHttpClientBuilder.writeTimeout(5, TimeUnit.MINUTES);
        okHttpClientBuilder.readTimeout(5, TimeUnit.MINUTES);
        okHttpClientBuilder.addInterceptor(new LoggingInterceptor());
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures such as timeouts or no connection report a null message.
                resultListener.onFailure(null);
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply or a missing body is a failure with no message; the body is
                // closed first to release the connection.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads the whole body and closes it.
                        String responseStr = response.body().string();
                        JsonObject jsonObject = new JsonParser().parse(responseStr).getAsJsonObject();

                        if (jsonObject.has("data")) {
                            JsonArray files = jsonObject.getAsJsonObject("data").getAsJsonArray("files");

                            // Example: {"data":{"files":[{"id":"a"},{"id":"b"}]}} yields
                            // ["a","b"]; an empty files array is reported as a failure with null.
                            String[] result = new String[files.size()];
                            for (int i = 0; i < files.size(); i++)
                                result[i] = files.get(i).getAsJsonObject().get("id").getAsString();

                            if (result.length > 0)
                                resultListener.onSuccess(result);
                            else
                                resultListener.onFailure(null);
                        } else if (jsonObject.has("errors")) {
                            JsonArray errors = jsonObject.getAsJsonArray("errors");

                            // Only the first error is inspected, and only when its category is
                            // "Validator"; the first entry of messages.files becomes the message,
                            // otherwise null is passed.
                            String resultError = null;
                            if (errors.size() > 0) {
                                JsonObject errorObject = errors.get(0).getAsJsonObject();
                                if (errorObject.has("messages") && errorObject.has("category") && errorObject.get("category").getAsString().equals("Validator")) {
                                    JsonArray mMessages = errorObject.getAsJsonObject("messages").getAsJsonArray("files");
                                    if (mMessages.size() > 0)
                                        resultError = mMessages.get(0).getAsString();
                                }
                            }

                            resultListener.onFailure(resultError);
                        } else {
                            resultListener.onFailure(null);
                        }
                    } catch (Exception e) {
                        // Any reply whose shape doesn't match, such as a missing files array, a
                        // missing id or a non-object root, ends here and reports null.
                        resultListener.onFailure(null);
                        e.printStackTrace();
                    }
                } else {
                    if (response.body() != null)
                        response.body().close();
                    resultListener.onFailure(null);
                }
            }
        });
    }
}
