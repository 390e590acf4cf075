package ir.bratera.bratera.view.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.BaseShippingMethod;
import ir.bratera.bratera.data.model.entity.VendorShippingMethod;
import ir.bratera.graphql.type.ShippingMethodEnum;

import java.util.List;

/**
 * آداپتور لیست روش‌های ارسال
 */
public class ShippingMethodListAdapter extends RecyclerView.Adapter<ShippingMethodListAdapter.ShippingMethodViewHolder> {
    private List<BaseShippingMethod> baseShippingMethods;
    private List<VendorShippingMethod> vendorShippingMethods;
    private ShippingMethodListListener listener;
    private boolean needShowCaseSendType;

    /**
     * Rows come from baseShippingMethods. vendorShippingMethods holds the enabled methods and is
     * changed in place.
     */
    ShippingMethodListAdapter(List<BaseShippingMethod> baseShippingMethods, List<VendorShippingMethod> vendorShippingMethods, ShippingMethodListListener listener, boolean needShowCaseSendType) {
        this.baseShippingMethods = baseShippingMethods;
        this.vendorShippingMethods = vendorShippingMethods;
        this.listener = listener;
        this.needShowCaseSendType = needShowCaseSendType;
    }

    /**
     * افزودن یک روش ارسال تعریف شده در سطح کل بازار به لیست روش‌های ارسال فروشنده
     *
     * @param baseShippingMethod روش ارسال تعریف شده در سطح کل بازار
     */
    private void addShippingMethodToVendor(BaseShippingMethod baseShippingMethod) {
        // Adding is skipped when the type is already present, so each methodEnum is added once.
        // Enabling SPECIAL also enables EXPRESS when it is defined. The recursion stops because
        // EXPRESS is not SPECIAL.
        if (getVendorShippingMethod(baseShippingMethod.getMethodEnum()) == null) {
            vendorShippingMethods.add(new VendorShippingMethod(baseShippingMethod.getTitle(), baseShippingMethod.getMethodEnum(), baseShippingMethod.getBaseCost(), baseShippingMethod.getAdditionalCost()));
            if (baseShippingMethod.getMethodEnum().equals(ShippingMethodEnum.SPECIAL.name())) {
                BaseShippingMethod pishtazBaseShippingMethod = getPishtazBaseShippingMethod();
                if (pishtazBaseShippingMethod != null) {
                    addShippingMethodToVendor(pishtazBaseShippingMethod);
                    // Refreshes every row so the EXPRESS checkbox shows the added method.
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * بازیابی روش ارسال پیشتاز تعریف شده در سطح کل بازار
     *
     * @return در صورتی که روش ارسال پیشتاز تعریف شده باشد این روش ارسال برگشت داده خواهد شد و در غیر این صورت خروجی تابع نال خواهد بود
     */
    private BaseShippingMethod getPishtazBaseShippingMethod() {
        // Returns the first base method whose enum is EXPRESS, or null.
        for (BaseShippingMethod baseShippingMethod : baseShippingMethods)
            if (baseShippingMethod.getMethodEnum().equals(ShippingMethodEnum.EXPRESS.name()))
                return baseShippingMethod;
        return null;
    }

    /**
     * بازیابی یک روش ارسال مشخص از لیست روش‌های ارسال فروشنده
     *
     * @param methodEnum نوع روش ارسال
     * @return در صورتی که روش ارسال درخواست شده در لیست روش ارسال فروشنده موجود باشد این روش ارسال به شکل نمونه‌ای از «مدل روش ارسال فروشنده» برگشت داده می‌شود و در غیر این صورت نتیجه برابر نال خواهد بود
     */
    private VendorShippingMethod getVendorShippingMethod(String methodEnum) {
        // Matches by methodEnum string and returns the first hit.
        for (VendorShippingMethod vendorShippingMethod : vendorShippingMethods)
            if (vendorShippingMethod.getMethodEnum().equals(methodEnum)) return vendorShippingMethod;
        return null;
    }

    /**
     * حذف یک روش ارسال از لیست روش‌های ارسال فروشنده
     *
     * @param methodEnum نوع روش ارسال
     */
    private void removeVendorShippingMethod(String methodEnum) {
        for (int i = 0; i < vendorShippingMethods.size(); i++) {
            if (vendorShippingMethods.get(i).getMethodEnum().equals(methodEnum)) {
                vendorShippingMethods.remove(i);
            }
        }
    }

    /**
     * افزودن یک روش ارسال سفارشی شده به لیست روش‌های ارسال فروشنده
     *
     * @param customizedVendorShippingMethod روش ارسال سفارشی شده فروشنده
     */
    void addCustomizedShippingMethod(VendorShippingMethod customizedVendorShippingMethod) {
        // Any entry of the same type is removed first, so the customized one takes its place.
        removeVendorShippingMethod(customizedVendorShippingMethod.getMethodEnum());
        vendorShippingMethods.add(customizedVendorShippingMethod);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows base methods. A vendor entry with no matching base method gets no
        // row.
        return baseShippingMethods.size();
    }

    /**
     * بازیابی لیست روش‌های ارسال فروشنده
     *
     * @return لیست روش‌های ارسال فروشنده
     */
    List<VendorShippingMethod> getVendorShippingMethods() {
        return vendorShippingMethods;
    }

    /**
     * Cleared once the send-type tutorial ends, so the first row stops reporting its button when
     * it is bound again.
     */
    public void needShowCaseSendType(boolean needShowCaseSendType) {
        this.needShowCaseSendType = needShowCaseSendType;
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingMethodViewHolder holder, int position) {
        holder.bind(baseShippingMethods.get(position), position);
    }

    @NonNull
    @Override
    public ShippingMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shipping_method, parent, false);
        return new ShippingMethodViewHolder(view);
    }

    /**
     * شنونده رویداد‌های مربوط به لیست روش‌های ارسال فروشنده
     */
    interface ShippingMethodListListener {
        /**
         * رخدادگردان دکمه سفارشی‌سازی یک روش ارسال
         */
        void onCustomizeShippingMethodButtonClick(VendorShippingMethod vendorShippingMethod, int baseCost, int additionalCost);

        /**
         * اعلام نمای مورد استفاده در آموزش بخش نوع ارسال
         */
        void onOrderCheckShowCase(View view);
    }

    /**
     * کلاس کنترلر سطر آیتم روش ارسال
     */
    class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_enable_shipping_method)
        CheckBox cbEnableShippingMethod;
        @BindView(R.id.tv_shipping_method_title)
        TextView tvShippingMethodTitle;
        @BindView(R.id.tv_shipping_method_hint)
        TextView tvShippingMethodHint;
        @BindView(R.id.ib_reset_shipping_method)
        ImageButton ibResetShippingMethod;
        @BindView(R.id.ib_customize_shipping_method)
        ImageButton ibCustomizeShippingMethod;

        /**
         * پر کردن آیتم اطلاعات
         */
        private void bind(BaseShippingMethod baseShippingMethod, int position) {
            tvShippingMethodTitle.setText(baseShippingMethod.getTitle());
            if (baseShippingMethod.getMethodEnum().equals(ShippingMethodEnum.COURIER.name())) {
                tvShippingMethodHint.setVisibility(View.VISIBLE);
                tvShippingMethodHint.setText(R.string.courier_shipping_method_hint);
            } else if (baseShippingMethod.getMethodEnum().equals(ShippingMethodEnum.SPECIAL.name())) {
                tvShippingMethodHint.setVisibility(View.VISIBLE);
                tvShippingMethodHint.setText(R.string.special_shipping_subtitle);
            }

            // A row is checked when a vendor entry of the same type exists. A customized entry
            // also gets the customized title and the reset button.
            VendorShippingMethod vendorShippingMethod = getVendorShippingMethod(baseShippingMethod.getMethodEnum());
            if (vendorShippingMethod != null) {
                cbEnableShippingMethod.setChecked(true);
                if (vendorShippingMethod.isCustomized()) {
                    tvShippingMethodTitle.setText(itemView.getContext().getString(R.string.customized_shipping_method_title, baseShippingMethod.getTitle()));
                    ibResetShippingMethod.setVisibility(View.VISIBLE);
                }
            }
            // Attached after setChecked, so the initial check does not trigger an add.
            cbEnableShippingMethod.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) addShippingMethodToVendor(baseShippingMethod);
                else {
                    removeVendorShippingMethod(baseShippingMethod.getMethodEnum());
                    // Disabling EXPRESS also removes SPECIAL, matching the rule in
                    // addShippingMethodToVendor.
                    if (baseShippingMethod.getMethodEnum().equals(ShippingMethodEnum.EXPRESS.name())) {
                        removeVendorShippingMethod(ShippingMethodEnum.SPECIAL.name());
                        notifyDataSetChanged();
                    }
                }
            });
            // The costs passed are always the base defaults, while vsm may carry customized ones.
            // For a disabled method a fresh entry is passed; it enters the list only when the
            // dialog's listener saves it.
            ibCustomizeShippingMethod.setOnClickListener(view -> {
                int baseCost = baseShippingMethod.getBaseCost();
                int additionalCost = baseShippingMethod.getAdditionalCost();
                VendorShippingMethod vsm = getVendorShippingMethod(baseShippingMethod.getMethodEnum());
                if (vsm == null)
                    vsm = new VendorShippingMethod(baseShippingMethod.getTitle(), baseShippingMethod.getMethodEnum(), baseShippingMethod.getBaseCost(), baseShippingMethod.getAdditionalCost());
                listener.onCustomizeShippingMethodButtonClick(vsm, baseCost, additionalCost);
            });
            ibResetShippingMethod.setOnClickListener(view -> {
                int baseCost = baseShippingMethod.getBaseCost();
                int additionalCost = baseShippingMethod.getAdditionalCost();
                VendorShippingMethod vsm = getVendorShippingMethod(baseShippingMethod.getMethodEnum());
                if (vsm != null) {
                    // The entry stays in the list, so the row stays checked. It is marked deleted
                    // and not customized, and its costs go back to the base values.
                    vsm.setDeleted(true);
                    vsm.setCustomized(false);
                    vsm.setBaseCost(baseCost);
                    vsm.setAdditionalCost(additionalCost);
                    notifyDataSetChanged();
                }
            });
            // Only the first row reports its customize button as the tutorial target, and only
            // while the flag is set.
            if (position == 0 && needShowCaseSendType) {
                listener.onOrderCheckShowCase(ibCustomizeShippingMethod);
            }
        }

        /**
         * کنترلر آیتم روش ارسال را ایجاد می‌کند
         */
        private ShippingMethodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holders are never returned to the recycled pool. A row leaving the screen is
            // discarded and a new holder is inflated for it.
            setIsRecyclable(false);
        }
    }
}
