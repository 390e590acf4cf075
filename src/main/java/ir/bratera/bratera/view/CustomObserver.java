/*
 * Adapts LiveData holding a DataWrapper into two callbacks: each non-null value goes to
 * onException when the wrapper carries an exception, and otherwise to onSuccess with its data.
 */
package ir.bratera.bratera.view;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.data.source.remote.DataWrapper;

public class CustomObserver<T> implements Observer<DataWrapper<T>> {

    @SuppressWarnings("FieldCanBeLocal")
    private ResultListener<T> resultListener;

    public CustomObserver(ResultListener<T> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onChanged(@Nullable DataWrapper<T> data) {
        // Null values are dropped, so neither callback runs for them.
        if (data != null) {
            if (data.hasException()) {
                resultListener.onException(data.getException());
            } else {
                resultListener.onSuccess(data.getData());
            }
        }
    }

    public interface ResultListener<T> {
        void onSuccess(T data);

        void onException(Exception e);
    }

}
