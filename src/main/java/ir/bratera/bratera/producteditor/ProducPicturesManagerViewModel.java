/*
 * Uploads product pictures for the editor. A caller passes files to uploadPictures, which wraps
 * each file as a product-picture input, fetches the user session for its access token, and hands
 * the inputs to a FileUploader. Progress goes into one LiveData shared by the whole view model,
 * while each call returns its own LiveData that later carries either the returned URLs or an
 * error.
 */
package ir.bratera.bratera.producteditor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader;

import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProducPicturesManagerViewModel extends AndroidViewModel {
    private UserSessionRepository sessionRepository;
    /**
     * This field is shared by every uploadPictures call, so overlapping uploads post their
     * progress into the same stream.
     */
    private MutableLiveData<FileUploader.Progress> pictureUploadProgress = new MutableLiveData<>();

    public ProducPicturesManagerViewModel(Application application) {
        super(application);
        sessionRepository = new UserSessionRepository(WebApi.getInstance(application), new UserSessionSharedPrefs(application));
    }

    public LiveData<FileUploader.Progress> getPictureUploadProgress() {
        return pictureUploadProgress;
    }

    /**
     * The file order is kept when building the inputs. An empty list is passed on to the uploader
     * as an empty input list.
     */
    private void uploadProductPictures(final List<File> files, final FileUploader.FileUploadResultListener listener) {
        final List<FileUploader.Input> inputs = new ArrayList<>();

        for (File file : files) {
            inputs.add(new FileUploader.Input(file, FileUploader.FileType.PRODUCT_PICTURE));
        }

        // The upload starts only after the session lookup succeeds, because the uploader needs the
        // access token.
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String token = session.getAccessToken();

                // postValue is used so progress can come from any thread; observers may see only
                // the latest of several rapid updates.
                new FileUploader(token).uploadFiles(inputs, progress -> pictureUploadProgress.postValue(progress), listener);
            }

            @Override
            public void onFailure() {
                // A session failure goes through the same failure callback as an upload error,
                // with a null message, so the caller cannot tell the two apart.
                listener.onFailure((String) null);
            }
        });
    }

    public LiveData<DataWrapper<List<String>>> uploadPictures(List<File> files) {
        // A fresh LiveData per call stays empty until the upload finishes. It then gets a
        // DataWrapper holding either an UnknownApiException or the URL list, with the other slot
        // null.
        MutableLiveData<DataWrapper<List<String>>> result = new MutableLiveData<>();

        uploadProductPictures(files, new FileUploader.FileUploadResultListener() {
            @Override
            public void onFailure(String message) {
                result.postValue(new DataWrapper<>(new UnknownApiException(message), null));
            }

            @Override
            public void onSuccess(String[] urls) {
                result.postValue(new DataWrapper<>(null, Arrays.asList(urls)));
            }

            // Results that arrive as pairs are not posted. If the uploader reports success only
            // through this callback, the returned LiveData never receives a value.
            @Override
            public void onSuccess(List<Pair<String, String>> urlKeyPair) {
                // the ids above are all this result carries
            }
        });

        return result;
    }
}
