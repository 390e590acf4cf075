/*
 * Fetches customer data and sends bulk messages through WebApi after looking up the current
 * UserSession, using its access token and, for some calls, its vendor id. getCustomer and
 * getCustomerId pass WebApi's DataWrapper straight into a new MutableLiveData. getCustomerList and
 * sendBulkMessage instead turn results into CustomerResponseState Success or Failure. Every method
 * returns its LiveData immediately and fills it later from a callback, so callers must observe it
 * rather than read it right away.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.customers.CustomerResponseState;
import ir.bratera.bratera.data.model.customers.CustomerSort;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel;
import ir.bratera.graphql.GetCustomerListQuery;
import ir.bratera.graphql.GetCustomerQuery;
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.RangeInput;
import ir.bratera.graphql.type.Sort;

import java.util.List;

public class CustomerRepository {

    private WebApi webApi;
    private UserSessionRepository sessionRepository;

    public CustomerRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Sends the vendor id along with the customer id. A session failure posts UnknownApiException
     * with null data.
     */
    public LiveData<DataWrapper<GetCustomerQuery.Customer>> getCustomer(final String customerId, final String schemaHash) {
        final MutableLiveData<DataWrapper<GetCustomerQuery.Customer>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String vendorId = session.getVendorId();

                webApi.getCustomer(accessToken, schemaHash, vendorId, customerId, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return data;
    }


    /**
     * Looks up a customer by its hash id and posts the resulting id string. Unlike getCustomer, it
     * sends no vendor id.
     */
    public LiveData<DataWrapper<String>> getCustomerId(final String customerHashId, final String schemaHash) {
        final MutableLiveData<DataWrapper<String>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();

                webApi.getCustomerId(accessToken, schemaHash, customerHashId, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return data;
    }

    /**
     * Filters, paging values and nameSearch are forwarded to WebApi unchanged; only sortData is
     * converted here. sortData is dereferenced inside the session callback, so it must be
     * non-null.
     */
    public LiveData<CustomerResponseState<GetCustomerListQuery.Customers>> getCustomerList(final String schemaName,
                                                                                           final RangeInput invoicesCount,
                                                                                           final List<String> productIds,
                                                                                           final CustomerListViewModel.SameCityEnum isSameCity,
                                                                                           final DateRangeInput invoicesDate,
                                                                                           final int limit, final int offSet,
                                                                                           final String nameSearch,
                                                                                           final CustomerSort sortData) {
        final MutableLiveData<CustomerResponseState<GetCustomerListQuery.Customers>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String vendorId = session.getVendorId();

                // A new GraphQL Sort is built from the caller's field and direction on every call.
                Sort.Builder builder = Sort.builder();
                builder.field(sortData.getField());
                builder.dir(sortData.getDir());
                Sort sort = builder.build();

                webApi.getCustomerList(accessToken, schemaName,
                        vendorId, invoicesCount, productIds, isSameCity, invoicesDate, limit, offSet, nameSearch,sort, result -> {
                            // Any exception collapses into an empty Failure, so observers cannot
                            // tell a request error from a missing session.
                            if (result.hasException()) {
                                data.postValue(new CustomerResponseState.Failure<>());
                            } else {
                                data.postValue(new CustomerResponseState.Success<>(result.getData()));
                            }
                        });

            }

            @Override
            public void onFailure() {
                data.postValue(new CustomerResponseState.Failure<>());
            }
        });

        return data;
    }

    /**
     * Only the access token is taken from the session. Posts Success with the server's Boolean, or
     * Failure for a request exception or a missing session.
     */
    public LiveData<CustomerResponseState<Boolean>> sendBulkMessage(String schemaName, List<String> customersIds, String messageText) {

        final MutableLiveData<CustomerResponseState<Boolean>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                webApi.sendBulkMessageToCustomers(accessToken, schemaName, customersIds, messageText, result -> {
                    if (result.hasException()) {
                        data.postValue(new CustomerResponseState.Failure<>());
                    } else {
                        // The Boolean is whatever the server returned for
                        // sendBulkMessageToCustomers, so a Success can still carry false.
                        data.postValue(new CustomerResponseState.Success<>(result.getData().getSendBulkMessageToCustomers()));
                    }
                });
            }

            @Override
            public void onFailure() {
                data.postValue(new CustomerResponseState.Failure<>());
            }
        });

        return data;
    }


}
