/*
 * Shows one customer's profile summary above a paged list of that customer's orders, with
 * navigation back, into an order, and into a chat with the customer. newInstance stores either a
 * customer id or a hash id in the arguments, and onViewCreated reads them back. A hash id first
 * goes through the view model to get the id, and then both cases take the same path through
 * initOrderAndRequestData. That path hands the id to the view model and then subscribes to the
 * customer, the order pages and the loading state, and each of these updates its own views. The
 * loaded customer is kept in a field so the chat button can use its hash id.
 */
package ir.bratera.bratera.view.customers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.conversation.ConversationContainerFragment;
import ir.bratera.bratera.view.orderlist.OrderFragment;
import ir.bratera.bratera.viewmodel.customers.CustomerViewModel;
import ir.bratera.graphql.GetCustomerQuery;

public class CustomerFragment extends BaseFragment implements CustomerOrdersAdapter.CustomerOrdersListener {

    /**
     * Created in onViewCreated; every observer method reads it, so none of them may run before
     * that point.
     */
    private CustomerViewModel viewModel;

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivCustomerAvatar)
    ImageView ivCustomerAvatar;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.tvShoppingCount)
    TextView tvShoppingCount;
    @BindView(R.id.tvLastShoppingDate)
    TextView tvLastShoppingDate;
    @BindView(R.id.tvTotalAmountOfShopping)
    TextView tvTotalAmountOfShopping;
    @BindView(R.id.cpvCustomerOrdersLoadingProgressbar)
    CircularProgressView cpvCustomerOrdersLoadingProgressbar;
    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;

    /**
     * Created only by setupRecyclerView, and only when an activity is attached; getCustomerOrders
     * submits each page list to it.
     */
    private CustomerOrdersAdapter adapter;

    /**
     * Null until the customer observer succeeds, and until then the chat button does nothing.
     */
    private GetCustomerQuery.Customer customer;

    /**
     * Chooses which argument key newInstance stores the id under, and so which loading path
     * onViewCreated takes.
     */
    public enum IdType {
        USER_ID, USER_HASH_ID
    }


    /**
     * Observes with this fragment as the lifecycle owner, so updates stop when it is destroyed; a
     * failure goes to handleApiException and a success fills the header views.
     */
    private void getCustomer() {
        viewModel.getCustomer().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetCustomerQuery.Customer>() {
            @Override
            public void onException(Exception ex) {
                handleApiException(ex);
            }

            @Override
            public void onSuccess(GetCustomerQuery.Customer customer) {
                CustomerFragment.this.customer = customer;
                // Stays null when the customer has no avatar, and Glide is then left showing the
                // placeholder drawable.
                String avatarUrl = null;
                if (customer.getAvatar() != null) {
                    avatarUrl = customer.getAvatar().getUrl();
                }
                // The avatar load is skipped when Utils.isValidContextForGlide rejects the current
                // context.
                if (Utils.isValidContextForGlide(getContext())) {
                    Glide.with(getContext()).load(avatarUrl).placeholder(2131231393).apply(RequestOptions.circleCropTransform()).into(ivCustomerAvatar);
                }
                tvCustomerName.setText(customer.getName());
                long lastShoppingDate = Utils.getTimestampFromDateAndTime(customer.getShoppingInfo().getLastShoppingDate());
                tvLastShoppingDate.setText(Utils.getFormattedDate(lastShoppingDate));
                // Read as an int and widened to long before it is displayed.
                long shoppingCount = customer.getShoppingInfo().getShoppingCount().intValue();
                tvShoppingCount.setText(String.valueOf(shoppingCount));
                // The total is read as an int, converted by Utils.rialToToman, then formatted with
                // the currency text; formatting needs the activity, so it is skipped while the
                // fragment is detached.
                long totalAmountOfShopping = customer.getShoppingInfo().getTotalAmountOfShopping().intValue();
                if (getActivity() != null) {
                    tvTotalAmountOfShopping.setText(Utils.getFormattedPriceWithToman(getActivity(), Utils.rialToToman(totalAmountOfShopping)));
                }
            }
        }));
    }

    /**
     * Loading starts only once the id arrives; if the lookup fails, handleApiException is called
     * and the customer and orders are never requested.
     */
    private void getCustomerId(String hashId) {
        viewModel.getCustomerId(hashId).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
            @Override
            public void onException(Exception ex) {
                handleApiException(ex);
            }

            @Override
            public void onSuccess(String id) {
                initOrderAndRequestData(id);
            }
        }));
    }

    /**
     * Each new PagedList replaces the adapter's list, and the adapter diffs it against the
     * previous one.
     */
    private void getCustomerOrders() {
        viewModel.getCustomerOrders().observe(this, pagedList -> {
            adapter.submitList(pagedList);
        });
    }

    /**
     * The view model receives the id through initOrder before the three observers subscribe to its
     * data.
     */
    private void initOrderAndRequestData(String text) {
        viewModel.initOrder(text);
        getCustomer();
        getCustomerOrders();
        observeDataState();
    }

    /**
     * A null idType leaves the bundle empty, so onViewCreated finds neither key and loads nothing.
     */
    public static CustomerFragment newInstance(IdType idType, String id) {
        Bundle bundle = new Bundle();
        if (idType == IdType.USER_ID) {
            bundle.putString("customerId", id);
        } else if (idType == IdType.USER_HASH_ID) {
            bundle.putString("customerHashId", id);
        }
        CustomerFragment customerFragment = new CustomerFragment();
        customerFragment.setArguments(bundle);
        return customerFragment;
    }

    @Override
    protected int getLayoutResId() {
        // Layout resource id that BaseFragment inflates for this screen.
        return 2131558527;
    }

    private void observeDataState() {
        // The progress view is shown only in LOADING; FAILED hides it and also shows a toast from
        // a string resource, and a null state is ignored.
        viewModel.getDataState().observe(this, dataState -> {
            if (dataState != null) {
                switch (dataState) {
                    case EMPTY:
                        cpvCustomerOrdersLoadingProgressbar.setVisibility(View.GONE);
                        break;
                    case LOADING:
                        cpvCustomerOrdersLoadingProgressbar.setVisibility(View.VISIBLE);
                        break;
                    case LOADED:
                        cpvCustomerOrdersLoadingProgressbar.setVisibility(View.GONE);
                        break;
                    case FAILED:
                        cpvCustomerOrdersLoadingProgressbar.setVisibility(View.GONE);
                        showToast(2131886437);
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Without an activity the adapter stays null.
        if (getActivity() != null) {
            rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new CustomerOrdersAdapter(this);
            rvOrders.setAdapter(adapter);
        }
    }

    @OnClick(R.id.ibBack)
    void back() {
        // Removes this screen through the shared main view model.
        getMainViewModel().popFragment();
    }

    @Override
    public void onOrderClick(String hashedOrderId) {
        getMainViewModel().pushFragment(OrderFragment.newInstance(hashedOrderId));
    }

    @OnClick(R.id.llChatWithCustomerButton)
    void onSendMessageToCustomerButtonClick() {
        // Ignored until the customer has loaded, because the conversation needs its hash id.
        if (customer != null) {
            getMainViewModel().pushFragment(ConversationContainerFragment.newInstance(customer.getHashId(), null));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup runs only while the inherited isNew flag is set.
        if (isNew) {
            ibBack.setImageDrawable(new IconDrawable(getActivity(), MaterialIcons.md_arrow_forward).colorRes(R.color.black).actionBarSize());
            viewModel = ViewModelProviders.of(this).get(CustomerViewModel.class);
            setupRecyclerView();
            if (getArguments() != null) {
                String customerId = getArguments().getString("customerId");
                String customerHashId = getArguments().getString("customerHashId");
                // Called before either path, for both kinds of id.
                viewModel.initCustomer();
                // A hash id has to be resolved to the customer id before loading
                if (customerId != null) {
                    // If both keys were present, the plain customer id takes precedence.
                    initOrderAndRequestData(customerId);
                } else if (customerHashId != null) {
                    getCustomerId(customerHashId);
                }
            }
        }
    }
}
