/*
 * Shows the vendor's coupons in a pull-to-refresh list and lets the user toggle, inspect,
 * duplicate, share or create them. onViewCreated sets up the view models and the adapter, then
 * starts two LiveData observers. The coupon-list observer feeds CouponListAdapter. The DataState
 * observer drives the progress bar, the empty view, an error toast and a first-run show case on
 * the create button. Row actions come back through CouponListListener. Status changes and a
 * successful return from a coupon editor (request code 1) both end in viewModel.reload(), which
 * refreshes the screen through those same observers.
 */
package ir.bratera.bratera.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.couponmaker.CouponMakerActivity;
import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.coupons.CouponListViewModel;

import java.io.Serializable;

/**
 * Acts as the adapter's listener itself, so CouponListAdapter reports row actions straight to the
 * callback methods of this class.
 */
public class CouponListFragment extends BaseFragment implements CouponListAdapter.CouponListListener {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.srlCouponList)
    SwipeRefreshLayout srlCouponList;
    @BindView(R.id.rvCouponList)
    RecyclerView rvCouponList;
    @BindView(R.id.pbCouponListLoadingProgress)
    ProgressBar pbCouponListLoadingProgress;
    @BindView(R.id.llCouponListEmptyView)
    LinearLayout llCouponListEmptyView;
    @BindView(R.id.itvEmptyViewIcon)
    IconTextView itvEmptyViewIcon;
    @BindView(R.id.tvEmptyViewMessage)
    TextView tvEmptyViewMessage;
    @BindView(R.id.fabCreateCoupon)
    FloatingActionButton fabCreateCoupon;
    /**
     * Supplies the coupon list, the load state, the vendor link and the editor choice, and
     * performs reloads; it is assigned only on the isNew path of onViewCreated.
     */
    private CouponListViewModel viewModel;
    /**
     * Created in setupRecyclerView and handed each new list by the observer in getCouponList.
     */
    private CouponListAdapter listAdapter;
    /**
     * Decides, and records, whether the create-coupon show case still has to be shown.
     */
    private ShowCaseViewModel showCaseViewModel;

    @OnClick
    void back() {
        getMainViewModel().popFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor started with request code 1 in openCouponCreator finishes
        // with RESULT_OK. CreateCouponActivity sets that result after a successful create, so a
        // cancelled editor leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.reload();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void onCouponChangeActiveStatusClick(Coupon coupon, boolean couponNewState) {
        // The bar stays up until the returned LiveData reports a result; both the success and the
        // failure branch hide it again.
        pbCouponListLoadingProgress.setVisibility(View.VISIBLE);
        viewModel.setCouponState(coupon, couponNewState).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                pbCouponListLoadingProgress.setVisibility(View.GONE);
                // The list is fetched again so the row shows the changed state, rather than being
                // patched in place.
                viewModel.reload();
            }

            @Override
            public void onException(Exception e) {
                pbCouponListLoadingProgress.setVisibility(View.GONE);
                handleApiException(e);
            }
        }));
    }

    @Override
    public void onCouponClick(Coupon coupon, int position) {
        // getActivity() returns null while the fragment is detached, and both the info text and
        // the dialog need it, so the click is ignored then.
        if (getActivity() != null) {
            String couponInfo = CouponEntityHelper.Companion.getInfo(getActivity(), coupon);
            showSimpleDialog(couponInfo, R.string.information);
        }
    }

    @Override
    public void onCouponDuplicateClick(Coupon coupon) {
        // Passing the coupon makes openCouponCreator attach it under the "serializableExtra" key;
        // the FAB passes null instead, which starts the editor without an extra.
        openCouponCreator(coupon);
    }

    @Override
    public void onCouponShareClick(Coupon coupon) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        //noinspection deprecation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Together with the branch above, FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET is added on every
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bratera));
        // The text is four labelled lines: vendor link, title, code, and the expiry timestamp
        // formatted by Utils.getFormattedDateAndTime. The labels come from string resources.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.vendor_detail) + ": " + viewModel.getVendorLink() +
                        " \n " + getString(R.string.coupon_title) + ": " + coupon.getTitle() + " \n " +
                        getString(R.string.coupon_code) + ": " + coupon.getCode() + " \n " +
                        getString(R.string.coupon_end_date) + ": " + Utils.getFormattedDateAndTime(coupon.getExpiryDateTimestamp())
        );
        // Wrapping the intent in a chooser makes the user pick the target app on each share, with
        // the coupon_code string as the chooser title.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.coupon_code)));
    }

    @OnClick
    void onCreateCouponFabClick() {
        openCouponCreator(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only when the inherited isNew flag is true; otherwise none of the fields
        // below are assigned here.
        if (isNew) {
            setToolbarTitle(R.string.manage_coupons);
            fabCreateCoupon.setImageDrawable(new IconDrawable(getActivity(), MaterialIcons.md_add).colorRes(R.color.white).actionBarSize());
            viewModel = ViewModelProviders.of(this).get(CouponListViewModel.class);
            showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);

            // Order matters: the adapter must exist before the list observer calls submitList, and
            // viewModel must be set before any of these three calls.
            setupRecyclerView();
            getCouponList();
            observeDataState();
            // Pull-to-refresh only asks for a reload; the spinner is stopped by the list observer
            // when the next list arrives.
            srlCouponList.setOnRefreshListener(() -> viewModel.reload());
        }
    }

    /**
     * Runs after every LOADED or EMPTY state, so the view model's flag is what keeps the prompt
     * from repeating.
     */
    private synchronized void checkNeedShowCase() {
        if (showCaseViewModel.needShowCaseCreateCoupon())
            showCaseVendorSetting();
    }

    private void getCouponList() {
        viewModel.getCouponList().observe(this, coupons -> {
            // Ends a pull-to-refresh started by the listener set in onViewCreated.
            if (srlCouponList.isRefreshing()) {
                srlCouponList.setRefreshing(false);
            }
            listAdapter.submitList(coupons);
        });
    }

    private void observeDataState() {
        viewModel.getDataState().observe(this, new Observer<DataState>() {
            @Override
            public void onChanged(DataState dataState) {
                // A null state is ignored and leaves every view as it is.
                if (dataState != null)
                    switch (dataState) {
                        case LOADING:
                            pbCouponListLoadingProgress.setVisibility(View.VISIBLE);
                            // Each load hides the empty view first, which is why LOADED does not
                            // have to hide it.
                            toggleNoCouponsEmptyViewVisibility(false);
                            break;

                        case LOADED:
                            pbCouponListLoadingProgress.setVisibility(View.GONE);
                            checkNeedShowCase();
                            break;

                        case EMPTY:
                            pbCouponListLoadingProgress.setVisibility(View.GONE);
                            // An empty result both shows the placeholder and may start the show
                            // case on the create button.
                            toggleNoCouponsEmptyViewVisibility(true);
                            checkNeedShowCase();
                            break;

                        case FAILED:
                            pbCouponListLoadingProgress.setVisibility(View.GONE);
                            // On failure the list and the empty view stay as they were; only the
                            // bar is hidden and a toast is shown.
                            showToast(R.string.failed_to_load_data);
                            break;
                    }
            }
        });
    }

    private void openCouponCreator(Serializable serializableExtra) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // The view model picks the editor: CouponMakerActivity when needShowNewCouponMaker()
            // is true, otherwise CreateCouponActivity.
            if (viewModel.needShowNewCouponMaker())
                intent.setClass(getActivity(), CouponMakerActivity.class);
            else
                intent.setClass(getActivity(), CreateCouponActivity.class);
            // The extra is added only for a duplicate, so a new coupon starts with no
            // "serializableExtra" at all.
            if (serializableExtra != null) {
                intent.putExtra("serializableExtra", serializableExtra);
            }
            // Request code 1 is the one onActivityResult checks before it reloads.
            startActivityForResult(intent, 1);
        }
    }

    private void setupRecyclerView() {
        rvCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new CouponListAdapter(this);
        rvCouponList.setAdapter(listAdapter);
    }

    private void showCaseVendorSetting() {
        // Skipped while detached. The prompt circles the create button using the add-coupon title
        // and description strings.
        if (getActivity() != null)
            ShowCaseHelper.showCase(getActivity(), fabCreateCoupon, ShowCaseHelper.ShapePrompt.CIRCLE, R.string.show_case_coupon_list_add_coupon_title, R.string.show_case_coupon_list_add_coupon_description, new ShowCaseHelper.ShowCaseCallback() {
                @Override
                public void onStateDismissed() {
                    // Dismissing and finishing both record the show case through
                    // setShowCaseCreateCoupon.
                    showCaseViewModel.setShowCaseCreateCoupon();
                }

                @Override
                public void onFinished() {
                    showCaseViewModel.setShowCaseCreateCoupon();
                }
            });
    }

    private void toggleNoCouponsEmptyViewVisibility(boolean show) {
        // The message and icon are rewritten on every call, even when hiding, so the view always
        // carries the no-coupons text when it next appears.
        llCouponListEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        tvEmptyViewMessage.setText(R.string.no_coupons);
        itvEmptyViewIcon.setText(R.string.fa_closed_captioning);
    }
}
