/*
 * Routes a tapped push notification to a screen by reading the "type" key from its additional
 * data, then starting MainActivity with a flag extra, ProductEditorActivity, or an external view
 * intent. For conversation and most order types, a grouped notification (groupedNotifications
 * non-null) opens a list instead of a single item. Activities are started from the stored Context,
 * which need not be an Activity, so every intent carries FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT
 * brings an existing MainActivity forward rather than stacking a new one. Missing data, an empty
 * type or an unknown type does nothing.
 */
package ir.bratera.bratera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import ir.bratera.bratera.producteditor.ProductEditorActivity;
import ir.bratera.bratera.view.MainActivity;

import org.json.JSONObject;

public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    // This fires when a notification is opened by tapping on it.
    private Context context;

    /**
     * Package-private, so instances are created only from within this package.
     */
    NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Custom key/value JSON sent with the notification; null when the notification has none.
        JSONObject data = result.notification.payload.additionalData;

        if (data == null) return;

        // With a null fallback, an absent key gives null; a present but empty value gives "",
        // which is why empty checks follow.
        String type = data.optString("type", null);
        String hashedVendorAndOrderId = data.optString("hashedVendorAndOrderId", null);
        String url = data.optString("url", null);

        if (type == null || TextUtils.isEmpty(type)) return;

        switch (type) {
            case "conversationNewMessage":
                // A single notification opens that conversation; the two ids use optString without
                // a fallback and become "" when absent. A grouped one opens the conversation list.
                if (result.notification.groupedNotifications == null) {
                    String conversationId = data.optString("conversationId");
                    String conversationUserId = data.optString("senderId");
                    openConversation(conversationId, conversationUserId);
                } else
                    openConversationList();
                break;
            case "likeProduct":
                openProductListTab();
                break;

            case "newComment":
                openCommentsTab();
                break;

            case "newReview":
                openReviewsTab();
                break;

            // All three product types open the editor, but only when productId is present.
            case "editProduct":
            case "productRevision":
            case "productQuantityWarning":
                String productId = data.optString("productId", null);
                if (productId != null) {
                    openEditProductActivity(productId);
                }
                break;

            case "newOrder":
            case "notSeenOrderInTime":
            case "timeToShipOrder":
            case "notShipOrderInTime":
                // A single notification opens the order only for a non-empty hash, otherwise
                // nothing happens; a grouped one opens the order list.
                if (result.notification.groupedNotifications == null) {
                    if (hashedVendorAndOrderId != null && !TextUtils.isEmpty(hashedVendorAndOrderId)) {
                        openOrderActivity(hashedVendorAndOrderId);
                    }
                } else {
                    openOrderListTab();
                }
                break;

            // This case ignores grouping: a missing hash opens the list, and any present value,
            // even "", is passed to openOrderActivity.
            case "noResponseToOrder":
                if (hashedVendorAndOrderId == null){
                    openOrderListTab();
                } else {
                    openOrderActivity(hashedVendorAndOrderId);
                }
                break;

            case "ordersModified":
                if (hashedVendorAndOrderId == null){
                    openOrderListTab();
                } else {
                    openOrderActivity(hashedVendorAndOrderId);
                }
                break;

            // All three types lead to the notification center.
            case "notice":
            case "vendorActivation":
            case "link":
                openNotificationCenter();
                break;

            case "notSeenOrdersInTime":
                openOrderListTab();
                break;

            case "firstSaleOfVendor":
                // Opens the url in whatever app handles ACTION_VIEW; an absent or empty url does
                // nothing.
                if (url != null && !url.isEmpty()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(i);
                }
                break;
            case "deepLink":
                // The "data" key holds a JSON string whose "url" field is read, and only the part
                // after the last slash is forwarded. For example ".../product/123" gives "123"; a
                // url with no slash passes unchanged, since lastIndexOf returns -1 and
                // substring(0) is the whole string. Parse or shape errors are printed and ignored.
                String deepLink = data.optString("data", null);
                if (deepLink != null) {
                    try {
                        String deepLinkUrl = JsonParser.parseString(deepLink).getAsJsonObject().get("url").getAsString();
                        int lastSlashIndex = deepLinkUrl.lastIndexOf("/");
                        String deepLinkValue = deepLinkUrl.substring(lastSlashIndex + 1);
                        handleDeepLinkNotification(deepLinkValue);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

        }
    }

    /**
     * This and the tab helpers below start MainActivity with a single boolean extra whose key
     * marks the screen to show.
     */
    private void openNotificationCenter() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("openNotificationCenter", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void openConversationList() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("conversationList", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void openConversation(String conversationId, String userId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("conversation", true);
        // conversationUserId carries the notification's senderId value.
        intent.putExtra("conversationUserId", userId);
        intent.putExtra("conversationId", conversationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void openOrderListTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showOrderList", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void openCommentsTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("showCommentList", true);
        context.startActivity(intent);
    }

    private void openReviewsTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("showReviewList", true);
        context.startActivity(intent);
    }

    private void openProductListTab() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showProductList", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Starts MainActivity, not a separate order screen, and passes the hash as "hashedOrderId".
     */
    private void openOrderActivity(String hashedVendorAndOrderId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("hashedOrderId", hashedVendorAndOrderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void openEditProductActivity(String productId) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Intent intent = new Intent(context, ProductEditorActivity.class);
        intent.putExtra("productId", productId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // startActivities launches both at once as a stack, with the editor on top and
        // MainActivity beneath, so Back from the editor lands in MainActivity.
        context.startActivities(new Intent[]{mainIntent, intent});
    }

    private void handleDeepLinkNotification(String deepLink) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        // Only the last path segment extracted in the "deepLink" case arrives here.
        mainIntent.putExtra("deepLink", deepLink);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(mainIntent);
    }

}
