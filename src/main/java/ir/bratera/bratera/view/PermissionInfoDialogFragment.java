/*
 * Dialog that shows an icon and a message, both passed as resource ids, and reports whether the
 * user accepts or rejects. newInstance stores the ids in the arguments, onCreateView inflates and
 * binds the layout, and onViewCreated reads the ids back into the views. The caller sets a
 * Listener, which receives each choice before the dialog dismisses itself.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;

public class PermissionInfoDialogFragment extends AppCompatDialogFragment {

    public interface Listener {

        void onAcceptButtonClick();

        void onRejectButtonClick();

    }

    @BindView(R.id.iv_permission_info_icon)
    ImageView ivPermissionInfoIcon;

    @BindView(R.id.tv_permission_info_text)
    TextView tvPermissionInfoText;

    private Listener listener;

    /**
     * The ids go into the arguments rather than fields, so they survive the system recreating the
     * fragment.
     */
    public static PermissionInfoDialogFragment newInstance(@DrawableRes int icon, @StringRes int text) {
        Bundle args = new Bundle();
        args.putInt("icon", icon);
        args.putInt("text", text);

        PermissionInfoDialogFragment fragment = new PermissionInfoDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_permission_info, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            @DrawableRes int icon = getArguments().getInt("icon");
            @StringRes int text = getArguments().getInt("text");
            ivPermissionInfoIcon.setImageResource(icon);
            tvPermissionInfoText.setText(text);
        }
    }

    @OnClick(R.id.btn_reject)
    void onRejectButtonClick() {
        // With no listener set, a tap does nothing and the dialog stays open; the listener lives
        // only on this instance, so a recreated fragment needs setListener called again.
        if (listener != null) {
            listener.onRejectButtonClick();
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.btn_accept)
    void onAcceptButtonClick() {
        if (listener != null) {
            listener.onAcceptButtonClick();
            dismissAllowingStateLoss();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
