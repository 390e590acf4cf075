/*
 * Drives a five-tab bottom bar for a BaseActivity. Each tab is a clickable ConstraintLayout that
 * holds a Lottie icon and a label. A click goes through setItemEnabled, which plays the tab's
 * start animation, bolds its label, reports the index to the Listener and then resets the
 * previously selected tab. selectedItem is the only record of the current tab and starts at
 * VENDOR_ITEM, while fistClickedAfterInitialized makes the very first selection also reset the
 * dashboard tab. The conversation and orders tabs carry badges, and setVisibility slides the whole
 * bar in or out, keeping its state in the static visibility field that every instance shares.
 */
package ir.bratera.bratera.bottomNavigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

public class BottomNavigation {

    /**
     * Tab indices used by setItemEnabled, setItemDisabled and Listener.onTabChange. Any other
     * value matches no switch case, so setItemEnabled only resets the old tab and stores the
     * unknown value in selectedItem.
     */
    public static final int VENDOR_ITEM = 0;
    public static final int CONVERSATION_ITEM = 1;
    public static final int PRODUCTS_ITEM = 2;
    public static final int ORDERS_ITEM = 3;
    public static final int DASHBOARD_ITEM = 4;
    /**
     * Static, so every BottomNavigation shares it. setVisibility compares against it to skip calls
     * that change nothing, and it changes as soon as a show or hide starts, not when the slide
     * ends.
     */
    public static boolean visibility = true;
    private final Context context;
    /**
     * Root of the bar; setVisibility toggles and animates the visibility of this view.
     */
    @BindView(R.id.main_bottom_navigation)
    View view;
    @BindView(R.id.bottom_navigation_vendor_constraintlayout)
    ConstraintLayout clVendor;
    @BindView(R.id.lottieAnimationViewVendor)
    LottieAnimationView lottieAnimationViewVendor;
    @BindView(R.id.bottom_navigation_VendorText_textview)
    TextView vendorText;
    @BindView(R.id.bottom_navigation_conversation_constraintlayout)
    ConstraintLayout clConversation;
    @BindView(R.id.lottieAnimationViewConversation)
    LottieAnimationView lottieAnimationViewConversation;
    @BindView(R.id.bottom_navigation_ConversationText_textview)
    TextView conversationText;
    @BindView(R.id.bottom_navigation_Badge_conversation)
    TextView conversationBadge;
    @BindView(R.id.bottom_navigation_products_constraintlayout)
    ConstraintLayout clProducts;
    @BindView(R.id.lottieAnimationViewProducts)
    LottieAnimationView lottieAnimationViewProducts;
    @BindView(R.id.bottom_navigation_products_textview)
    TextView productsText;
    @BindView(R.id.bottom_navigation_orders_constraintlayout)
    ConstraintLayout clOrders;
    @BindView(R.id.lottieAnimationViewOrders)
    LottieAnimationView lottieAnimationViewOrders;
    @BindView(R.id.bottom_navigation_OrdersText_textview)
    TextView ordersText;
    @BindView(R.id.bottom_navigation_Badge_orders)
    TextView ordersBadge;
    @BindView(R.id.bottom_navigation_dashboard_constraintlayout)
    ConstraintLayout clDashboard;
    @BindView(R.id.lottieAnimationViewDashboard)
    LottieAnimationView lottieAnimationViewDashboard;
    @BindView(R.id.bottom_navigation_DashboardText_textview)
    TextView dashboardText;
    /**
     * True until the first selection. pauseAnimationDashboardIfNeed reads it on that selection and
     * clears it.
     */
    public boolean fistClickedAfterInitialized = true;
    /**
     * The show or hide slide currently running. It is set from the slide's start callback and
     * cleared on end or cancel, so a new slide can cancel the old one.
     */
    private Animator animator;
    private BaseActivity activity;
    private final Listener callback;
    /**
     * Index of the current tab. It starts at VENDOR_ITEM even though no tab has been selected
     * through this class yet.
     */
    private int selectedItem = 0;
    private TrackersViewModel trackersViewModel;

    public BottomNavigation(BaseActivity activity, Listener callback) {
        this.context = activity;
        this.activity = activity;
        this.callback = callback;
        // Scoped to the activity, so anything else that asks the activity's provider for
        // TrackersViewModel gets the same instance.
        trackersViewModel = new ViewModelProvider(activity).get(TrackersViewModel.class);
        // Must run before any field use below, because ButterKnife.bind fills the @BindView fields
        // from the activity's views and they stay null until then.
        ButterKnife.bind(this, activity);
        // Seeds the shared flag from the layout's initial state, so the first setVisibility call
        // is compared against what is really shown.
        BottomNavigation.visibility = view.getVisibility() == View.VISIBLE;

        populateClickItems();

        // init Badge Items
        showConversationBadge(false);
        showOrdersBadge(false);
    }

    /**
     * Steps shared by all five tab methods: reset the dashboard on the first selection only,
     * replay this tab's start animation, highlight its label, then notify the callback.
     * setItemEnabled resets the previously selected tab afterwards; this method does not.
     */
    private void conversationTabSelected() {

        pauseAnimationDashboardIfNeed();

        // Listeners are cleared first so that repeated selections don't stack end handlers on the
        // same view.
        lottieAnimationViewConversation.removeAllAnimatorListeners();
        lottieAnimationViewConversation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Pins the icon to its last frame so the selected look stays after the animation
                // finishes.
                lottieAnimationViewConversation.setProgress(1);
            }
        });
        lottieAnimationViewConversation.setAnimation("lottie/start_conversation.json");
        lottieAnimationViewConversation.playAnimation();


        conversationText.setTextColor(ContextCompat.getColor(context, R.color.black));
        conversationText.setTypeface(conversationText.getTypeface(), Typeface.BOLD);

        // Opening this tab clears its badge. Passing false hides the badge whatever selectedItem
        // holds.
        showConversationBadge(false);

        // Fires on reselection of the same tab as well, because setItemEnabled calls this method
        // unconditionally.
        callback.onTabChange(CONVERSATION_ITEM);
    }

    private void dashboardTabSelected() {

        // On the very first selection this resets the dashboard tab, and the lines below then
        // highlight it again.
        pauseAnimationDashboardIfNeed();

        lottieAnimationViewDashboard.removeAllAnimatorListeners();
        lottieAnimationViewDashboard.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewDashboard.setProgress(1);
            }
        });
        lottieAnimationViewDashboard.setAnimation("lottie/start_dashboard.json");
        lottieAnimationViewDashboard.playAnimation();


        dashboardText.setTextColor(ContextCompat.getColor(context, R.color.black));
        dashboardText.setTypeface(dashboardText.getTypeface(), Typeface.BOLD);

        callback.onTabChange(DASHBOARD_ITEM);
    }

    private void ordersTabSelected() {

        pauseAnimationDashboardIfNeed();

        lottieAnimationViewOrders.removeAllAnimatorListeners();
        lottieAnimationViewOrders.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewOrders.setProgress(1);
            }
        });
        lottieAnimationViewOrders.setAnimation("lottie/start_orders.json");
        lottieAnimationViewOrders.playAnimation();

        ordersText.setTextColor(ContextCompat.getColor(context, R.color.black));
        ordersText.setTypeface(ordersText.getTypeface(), Typeface.BOLD);

        callback.onTabChange(ORDERS_ITEM);
    }

    /**
     * On the first selection only, this rewinds the dashboard icon to frame 0 and greys its label.
     * It is needed because selectedItem starts at VENDOR_ITEM, so setItemEnabled would reset the
     * vendor tab rather than the dashboard. Every later call only clears the already false flag.
     */
    private void pauseAnimationDashboardIfNeed() {
        if (fistClickedAfterInitialized) {
            lottieAnimationViewDashboard.pauseAnimation();
            lottieAnimationViewDashboard.setProgress(0);
            dashboardText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
            dashboardText.setTypeface(dashboardText.getTypeface(), Typeface.NORMAL);
        }
        fistClickedAfterInitialized = false;
    }

    /**
     * Each container routes its click to setItemEnabled, the same path that setSelectedItem and
     * setDashboardTabAsInitialSelected use.
     */
    private void populateClickItems() {
        clVendor.setOnClickListener(view -> setItemEnabled(VENDOR_ITEM));
        clConversation.setOnClickListener(view -> setItemEnabled(CONVERSATION_ITEM));
        clOrders.setOnClickListener(view -> setItemEnabled(ORDERS_ITEM));
        clDashboard.setOnClickListener(view -> setItemEnabled(DASHBOARD_ITEM));
        clProducts.setOnClickListener(view -> setItemEnabled(PRODUCTS_ITEM));
    }

    private void productsTabSelected() {
        pauseAnimationDashboardIfNeed();

        lottieAnimationViewProducts.removeAllAnimatorListeners();
        lottieAnimationViewProducts.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewProducts.setProgress(1);
            }
        });
        lottieAnimationViewProducts.setAnimation("lottie/start_products.json");
        lottieAnimationViewProducts.playAnimation();

        productsText.setTextColor(ContextCompat.getColor(context, R.color.black));
        productsText.setTypeface(productsText.getTypeface(), Typeface.BOLD);

        callback.onTabChange(PRODUCTS_ITEM);
    }

    private void vendorTabSelected() {
        pauseAnimationDashboardIfNeed();

        lottieAnimationViewVendor.removeAllAnimatorListeners();
        lottieAnimationViewVendor.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewVendor.setProgress(1);
            }
        });
        lottieAnimationViewVendor.setAnimation("lottie/start_vendor.json");
        lottieAnimationViewVendor.playAnimation();

        vendorText.setTextColor(ContextCompat.getColor(context, R.color.black));
        vendorText.setTypeface(vendorText.getTypeface(), Typeface.BOLD);

        callback.onTabChange(VENDOR_ITEM);
    }

    /**
     * Writes the count onto the conversation badge, or hides the badge at 0. Counts above 9, for
     * example 12, show a fixed capped label instead of the number. Unlike showConversationBadge,
     * this ignores the selected tab, and it hides with INVISIBLE, which keeps the badge's space in
     * the layout.
     */
    public void setConversationBadge(int messageBadge) {
        if (messageBadge == 0) {
            conversationBadge.setVisibility(View.INVISIBLE);
        } else {
            conversationBadge.setVisibility(View.VISIBLE);

            if (messageBadge > 9)
                conversationBadge.setText("+۹");
            else
                conversationBadge.setText(String.valueOf(messageBadge));
        }
    }

    /**
     * Selects the dashboard through the normal click path, so the callback fires and the tab held
     * in selectedItem is reset. It then rewinds the other four icons to frame 0.
     */
    public void setDashboardTabAsInitialSelected() {
        setItemEnabled(DASHBOARD_ITEM);

        // reset animations to change another tab selection.
        lottieAnimationViewOrders.post(() -> lottieAnimationViewOrders.setAnimation("lottie/start_orders.json"));
        lottieAnimationViewOrders.setProgress(0);
        lottieAnimationViewProducts.post(() -> lottieAnimationViewProducts.setAnimation("lottie/start_products.json"));
        lottieAnimationViewProducts.setProgress(0);
        lottieAnimationViewConversation.post(() -> lottieAnimationViewConversation.setAnimation("lottie/start_conversation.json"));
        lottieAnimationViewConversation.setProgress(0);
        lottieAnimationViewVendor.post(() -> lottieAnimationViewVendor.setAnimation("lottie/start_vendor.json"));
        lottieAnimationViewVendor.setProgress(0);

    }

    /**
     * Resets a tab to its unselected look: stops the icon, rewinds it to frame 0, and greys and
     * un-bolds the label. An unknown index does nothing. It fires no callback and leaves
     * selectedItem alone.
     */
    public void setItemDisabled(int idItem) {
        switch (idItem) {
            case VENDOR_ITEM:
                lottieAnimationViewVendor.pauseAnimation();
                lottieAnimationViewVendor.setProgress(0);
                vendorText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
                vendorText.setTypeface(vendorText.getTypeface(), Typeface.NORMAL);
                break;
            case CONVERSATION_ITEM:
                lottieAnimationViewConversation.pauseAnimation();
                lottieAnimationViewConversation.setProgress(0);
                conversationText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
                conversationText.setTypeface(conversationText.getTypeface(), Typeface.NORMAL);
                break;
            case PRODUCTS_ITEM:
                lottieAnimationViewProducts.pauseAnimation();
                lottieAnimationViewProducts.setProgress(0);
                productsText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
                productsText.setTypeface(productsText.getTypeface(), Typeface.NORMAL);
                break;
            case ORDERS_ITEM:
                lottieAnimationViewOrders.pauseAnimation();
                lottieAnimationViewOrders.setProgress(0);
                ordersText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
                ordersText.setTypeface(ordersText.getTypeface(), Typeface.NORMAL);
                break;

            case DASHBOARD_ITEM:
                lottieAnimationViewDashboard.pauseAnimation();
                lottieAnimationViewDashboard.setProgress(0);
                dashboardText.setTextColor(ContextCompat.getColor(context, R.color.gray600));
                dashboardText.setTypeface(dashboardText.getTypeface(), Typeface.NORMAL);
                break;

        }
    }

    /**
     * The new tab is highlighted before the old one is reset, and selectedItem is updated last.
     * During the tab method, selectedItem therefore still names the previous tab. Reselecting the
     * current tab replays its animation and notifies again, but resets nothing.
     */
    public void setItemEnabled(int idItem) {
        switch (idItem) {
            case VENDOR_ITEM:
                vendorTabSelected();
                break;
            case CONVERSATION_ITEM:
                conversationTabSelected();
                break;
            case PRODUCTS_ITEM:
                productsTabSelected();
                break;
            case ORDERS_ITEM:
                ordersTabSelected();
                break;
            case DASHBOARD_ITEM:
                dashboardTabSelected();
                break;
        }

        if (selectedItem != idItem) setItemDisabled(selectedItem);

        selectedItem = idItem;
    }

    /**
     * Follows the same rules as setConversationBadge, applied to the orders badge.
     */
    public void setOrdersBadge(int messageBadge) {
        if (messageBadge == 0) {
            ordersBadge.setVisibility(View.INVISIBLE);
        } else {
            ordersBadge.setVisibility(View.VISIBLE);
            if (messageBadge > 9)
                ordersBadge.setText("+۹");
            else
                ordersBadge.setText(String.valueOf(messageBadge));
        }
    }

    /**
     * Shows or hides the whole bar, returning at once when the request matches the shared flag.
     * Showing always slides in over 300 ms and ignores the animation argument. Hiding slides out
     * over 300 ms only when animation is true and otherwise goes GONE at once.
     */
    public void setVisibility(boolean visibility, boolean animation) {

        if (visibility == BottomNavigation.visibility) return;

        if (visibility) {
            // Re-enables the containers so that their click listeners fire again.
            clOrders.setEnabled(true);
            clDashboard.setEnabled(true);
            clProducts.setEnabled(true);
            clConversation.setEnabled(true);
            clVendor.setEnabled(true);

            // Cancels a slide still running in the other direction before this one starts.
            if (animator != null) {
                animator.cancel();
            }
            YoYo.with(Techniques.SlideInUp)
                    .duration(300)
                    .onStart(animation1 -> view.setVisibility(View.VISIBLE))
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Keeps the running animator so that a later setVisibility call can
                            // cancel it.
                            animator = animation;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animator = null;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).playOn(view);
        } else {
            // Disables the containers first so that taps during the slide-out don't fire their
            // click listeners.
            clOrders.setEnabled(false);
            clDashboard.setEnabled(false);
            clProducts.setEnabled(false);
            clConversation.setEnabled(false);
            clVendor.setEnabled(false);
            if (animation) {
                if (animator != null) {
                    animator.cancel();
                }

                // The view becomes GONE only in the end callback, so it stays visible while it
                // moves off screen.
                YoYo.with(Techniques.SlideOutDown)
                        .duration(300)
                        .onEnd(animation1 -> view.setVisibility(View.GONE))
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                animator = animation;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animator = null;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                animator = null;
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).playOn(view);
            } else
                view.setVisibility(View.GONE);
        }
        // Recorded immediately, so a call made during a slide is compared against the target state
        // rather than the on-screen one.
        BottomNavigation.visibility = visibility;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Goes through setItemEnabled, so the callback fires just as it does for a click.
     */
    public void setSelectedItem(int item) {
        setItemEnabled(item);
    }

    /**
     * Shown only when requested and the conversation tab is not the current one; hiding uses GONE.
     */
    public void showConversationBadge(boolean show) {
        conversationBadge.setVisibility(show && selectedItem != CONVERSATION_ITEM ? View.VISIBLE : View.GONE);
    }

    public void showOrdersBadge(boolean show) {
        ordersBadge.setVisibility(show && selectedItem != ORDERS_ITEM ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the index constant of the tab just selected, once per selection, including
     * reselection.
     */
    public interface Listener {
        void onTabChange(int tabIndex);
    }
}
