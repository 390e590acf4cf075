/*
 * Receives the notifications as a JSON string in its arguments and rebuilds the list in
 * onViewCreated. It inflates one row per notification into a LinearLayout. A click asks the view
 * model for the notification's action, whose open-link, notice and deep-link events are observed
 * here. The same click calls readNotification; on success the row is removed, the list is redrawn
 * and the listener is told. The host may also call setData later to replace the list.
 */
package ir.bratera.bratera.view.dashboard.notification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Notification;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.RecentUnreadNotificationsPreviewViewModel;

/**
 * The dashboard's preview of the latest unread notifications. A tap runs the notification's action
 * (opens its link or deep link, or shows its notice) and marks it read; a read one leaves the list,
 * and the listener hears whether none is left.
 */
public class RecentUnreadNotificationsPreviewFragment extends BaseFragment {

    /**
     * allRead is true when the list is empty after the removal.
     */
    public interface ReadNotificationListener {
        void onNotificationRead(boolean allRead);
    }

    /**
     * Owned by this fragment. setData clears and refills it rather than keeping the caller's list.
     */
    private final List<Notification> notifications = new ArrayList<>();
    private LinearLayout llNotifications;
    private RecentUnreadNotificationsPreviewViewModel viewModel;
    private ReadNotificationListener readNotificationListener;

    /**
     * Passing the list as a Gson string means Notification needs no Parcelable support. A null
     * list is written as "null", which reads back as null, and setData treats that as empty.
     */
    public static RecentUnreadNotificationsPreviewFragment newInstance(List<Notification> notifications) {
        Bundle bundle = new Bundle();
        bundle.putString("notifications", new Gson().toJson(notifications));
        RecentUnreadNotificationsPreviewFragment fragment = new RecentUnreadNotificationsPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recent_unread_notifications_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views, view model and observers are set up only when isNew is set; otherwise the fields
        // keep what an earlier pass assigned.
        if (isNew) {
            llNotifications = view.findViewById(R.id.llRecentUnreadNotifications);
            viewModel = new ViewModelProvider(this).get(RecentUnreadNotificationsPreviewViewModel.class);
            viewModel.getOpenLinkEvent().observe(getViewLifecycleOwner(), event -> {
                // The handler acts only on a non-null result from getContentIfNotHandled.
                String url = event.getContentIfNotHandled();
                if (url != null) {
                    try {
                        // With no app able to open the link, a toast explains that a browser is
                        // needed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                        showToast(getString(R.string.webViewRequired));
                    }
                }
            });
            viewModel.getShowNoticeEvent().observe(getViewLifecycleOwner(), event -> {
                String text = event.getContentIfNotHandled();
                // No dialog is built when the fragment has no context.
                if (text != null && getContext() != null)
                    new AlertDialog.Builder(getContext()).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
            });
            viewModel.getOpenDeepLinkEvent().observe(getViewLifecycleOwner(), event -> {
                String deepLink = event.getContentIfNotHandled();
                // Deep links go to the main view model's resolver, not to an intent.
                if (deepLink != null) getMainViewModel().deepLinkResolver(deepLink);
            });
            // Without a "notifications" argument the list stays empty until setData is called.
            if (getArguments() != null && getArguments().getString("notifications") != null) {
                List<Notification> data = new Gson().fromJson(getArguments().getString("notifications"),
                        new TypeToken<List<Notification>>() {}.getType());
                setData(data);
            }
        }
    }

    /**
     * Called before the view exists, this only stores the list; onViewCreated then replaces it
     * when the arguments carry one.
     */
    public void setData(List<Notification> data) {
        notifications.clear();
        if (data != null) notifications.addAll(data);
        showNotifications();
    }

    public void setReadNotificationListener(ReadNotificationListener listener) {
        this.readNotificationListener = listener;
    }

    private void showNotifications() {
        // Nothing is drawn before onViewCreated has found the container.
        if (llNotifications == null) return;
        // Every call rebuilds all rows from the list.
        llNotifications.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(llNotifications.getContext());
        for (Notification notification : notifications) {
            View row = inflater.inflate(R.layout.list_item_recent_unread_notification, llNotifications, false);
            ((TextView) row.findViewById(R.id.tvRecentUnreadNotificationTitle)).setText(notification.getTitle());
            ((TextView) row.findViewById(R.id.tvRecentUnreadNotificationMessage)).setText(notification.getMessage());
            // Each row holds its own Notification object, which is the one removed after a
            // successful read.
            row.setOnClickListener(v -> onNotificationClick(notification));
            llNotifications.addView(row);
        }
    }

    private void onNotificationClick(Notification notification) {
        // The action runs even when the id is null; only the read call needs an id.
        viewModel.getNotificationAction(notification);
        if (notification.getId() == null) return;
        viewModel.readNotification(notification.getId()).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Removes the same object the row was built from, then redraws without it.
                notifications.remove(notification);
                showNotifications();
                if (readNotificationListener != null)
                    readNotificationListener.onNotificationRead(notifications.isEmpty());
            }

            @Override
            public void onException(Exception exception) {
                // A failed read leaves the row in place.
                handleApiException(exception);
            }
        }));
    }
}
