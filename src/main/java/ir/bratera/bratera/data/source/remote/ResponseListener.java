/*
 * Callback that receives one result, wrapped in DataWrapper<T>, through onResponse.
 */
package ir.bratera.bratera.data.source.remote;

public interface ResponseListener<T> {
    void onResponse(DataWrapper<T> data);
}
