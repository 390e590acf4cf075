/*
 * Shows image galleries in a full-screen dialog. newInstance packs a start index and two URL lists
 * into the arguments Bundle, and onCreateView inflates the layout. onViewCreated then binds the
 * views with ButterKnife, reads those arguments back and calls initView. initView builds the page
 * fragments, gives them to the inner FragmentStateAdapter on the ViewPager2 and makes the cancel
 * button dismiss the dialog. onStart stretches the dialog window to its parent's size, and
 * getTheme supplies the dialog style.
 */
package ir.bratera.bratera.gallery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(DialogFragment.class)
public class GalleryDialogFragment extends Hilt_GalleryDialogFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads them;
     * changing one side alone would make the reads fall back to defaults.
     */
    public static final String INITIAL_POSITION = "initialPosition";
    public static final String IMAGES_URLS = "imagesUrls";
    public static final String IMAGES_URLS_SMALL = "imagesUrlsSmall";
    /**
     * While false, initView adds the product-pictures page; when true, the adapter receives an
     * empty list and the pager has no pages.
     */
    private boolean onlyReviewPics;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle set by newInstance rather than through constructor parameters.
     */
    public GalleryDialogFragment() {
    }

    @BindView(R.id.activity_gallery_cancel_imageview)
    ImageView cancel;
    @BindView(R.id.vpGallery)
    ViewPager2 viewPager;
    @BindView(R.id.tlGallery)
    TabLayout tl;

    /**
     * These defaults of two empty lists and 0 hold only until onViewCreated replaces them from the
     * arguments.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> imageUrlsSmall = new ArrayList<>();
    private int initialPosition = 0;

    /**
     * Must run after ButterKnife.bind, because it uses the bound cancel and viewPager fields.
     */
    private void initView() {
        viewPager.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(view -> {
            // The allowing-state-loss variant avoids the IllegalStateException a plain dismiss can
            // throw after the host has saved its state.
            dismissAllowingStateLoss();
        });

        // Fragments are created up front, and the adapter returns these same instances by index
        // instead of building new ones in createFragment.
        List<Fragment> listFragment = new ArrayList<>();
        if (!onlyReviewPics) {
            listFragment.add(ProductPicturesGalleryFragment.Companion.newInstance(imageUrls, imageUrlsSmall, initialPosition));
        }

        // The child fragment manager and this fragment's lifecycle make the pages belong to the
        // dialog, so they go away with it.
        Adapter adapter = new Adapter(getChildFragmentManager(), getLifecycle(), listFragment);
        viewPager.setAdapter(adapter);

        //disable scrolling view
        viewPager.setUserInputEnabled(false);
    }

    /**
     * For example, newInstance(2, urls, smallUrls) stores 2 under INITIAL_POSITION, and initView
     * later passes that 2 on to ProductPicturesGalleryFragment.
     */
    public static GalleryDialogFragment newInstance(int initialPosition, ArrayList<String> imageUrls, ArrayList<String> imageUrlsSmall) {
        Bundle args = new Bundle();
        args.putInt(INITIAL_POSITION, initialPosition);
        args.putStringArrayList(IMAGES_URLS, imageUrls);
        args.putStringArrayList(IMAGES_URLS_SMALL, imageUrlsSmall);
        GalleryDialogFragment fragment = new GalleryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. The layout is set after
        // super.onStart because the dialog window is shown there and would otherwise keep its
        // default size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle argument = getArguments();
        // Arguments are absent only if the fragment was created without newInstance; the field
        // defaults then stay.
        if (argument != null) {
            this.imageUrls = argument.getStringArrayList(IMAGES_URLS);
            this.imageUrlsSmall = argument.getStringArrayList(IMAGES_URLS_SMALL);
            // getInt yields 0 when the key is missing.
            this.initialPosition = argument.getInt(INITIAL_POSITION);
        }
        initView();
    }

    @Override
    public int getTheme() {
        return R.style.GalleryDialogStyle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_gallery, container, false);
    }

    /**
     * Serves a fixed list of pre-built fragments; it holds the caller's list by reference.
     */
    private class Adapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
            super(fragmentManager, lifecycle);
            this.fragments = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 asks only for positions from 0 up to getItemCount() minus one, so get
            // stays in range.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
