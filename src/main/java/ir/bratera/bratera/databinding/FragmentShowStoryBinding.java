/*
 * Binds the views of the fragment_show_story layout to typed fields, so callers reach each child
 * without looking it up again. A caller either inflates the layout through an inflate overload,
 * which passes the new tree to bind, or calls bind on a tree it already has. bind looks up all
 * twenty-two required children by id. Only when every one is present does it build the object
 * through the private constructor. Otherwise it throws and names the first id it could not find,
 * and the references it holds never change after construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * Implementing ViewBinding lets generic fragment or adapter code hold this object and ask it only
 * for getRoot.
 */
public final class FragmentShowStoryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind refuses to create the binding when
   * any lookup returns null.
   */
  @NonNull
  public final MaterialButton buttonAddToHighlight;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final BoldTextView hashTagTextView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final ConstraintLayout hashtagView;

  @NonNull
  public final CircularImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageOptions;

  @NonNull
  public final ImageView imageProductPicture;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final RelativeLayout layDetail;

  @NonNull
  public final MaterialTextView linkTextView;

  @NonNull
  public final ConstraintLayout linkView;

  /**
   * The layout must declare player_video as this player view class or a subclass, or the typed
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleExoPlayerView playerVideo;

  @NonNull
  public final MaterialTextView textCreatedTime;

  @NonNull
  public final MaterialTextView textProductPrice;

  @NonNull
  public final MaterialTextView textProductTitle;

  @NonNull
  public final MaterialTextView textStoryLike;

  @NonNull
  public final MaterialTextView textStoryView;

  @NonNull
  public final MaterialTextView textUsername;

  @NonNull
  public final TextView textVendor;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentShowStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddToHighlight, @NonNull CardView cardProduct,
      @NonNull BoldTextView hashTagTextView, @NonNull ImageView hashtagImageView,
      @NonNull ConstraintLayout hashtagView, @NonNull CircularImageView imageAvatar,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView imageOptions, @NonNull ImageView imageProductPicture,
      @NonNull AppCompatImageView imageStory, @NonNull RelativeLayout layDetail,
      @NonNull MaterialTextView linkTextView, @NonNull ConstraintLayout linkView,
      @NonNull SimpleExoPlayerView playerVideo, @NonNull MaterialTextView textCreatedTime,
      @NonNull MaterialTextView textProductPrice, @NonNull MaterialTextView textProductTitle,
      @NonNull MaterialTextView textStoryLike, @NonNull MaterialTextView textStoryView,
      @NonNull MaterialTextView textUsername, @NonNull TextView textVendor) {
    this.rootView = rootView;
    this.buttonAddToHighlight = buttonAddToHighlight;
    this.cardProduct = cardProduct;
    this.hashTagTextView = hashTagTextView;
    this.hashtagImageView = hashtagImageView;
    this.hashtagView = hashtagView;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageBackground = imageBackground;
    this.imageOptions = imageOptions;
    this.imageProductPicture = imageProductPicture;
    this.imageStory = imageStory;
    this.layDetail = layDetail;
    this.linkTextView = linkTextView;
    this.linkView = linkView;
    this.playerVideo = playerVideo;
    this.textCreatedTime = textCreatedTime;
    this.textProductPrice = textProductPrice;
    this.textProductTitle = textProductTitle;
    this.textStoryLike = textStoryLike;
    this.textStoryView = textStoryView;
    this.textUsername = textUsername;
    this.textVendor = textVendor;
  }

  /**
   * Returns the outermost view of the layout, which a fragment returns from onCreateView or a
   * caller adds to its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes apply only once the caller adds it somewhere.
   */
  @NonNull
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach set to true would
    // return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_show_story, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a tree that already exists; rootView must be the ConstraintLayout root of this
   * layout, not one of its children.
   */
  @NonNull
  public static FragmentShowStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup skip the return with break, leaving id set to the
    // view that was missing.
    missingId: {
      // The lookups run in a fixed order, so if both buttonAddToHighlight and card_product were
      // absent, only buttonAddToHighlight would be reported.
      id = R.id.buttonAddToHighlight;
      // findChildViewById searches beneath rootView and casts the match to the declared type, so a
      // view with the right id but an incompatible class throws ClassCastException here instead of
      // yielding null.
      MaterialButton buttonAddToHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToHighlight == null) {
        break missingId;
      }

      id = R.id.card_product;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.hashTagTextView;
      BoldTextView hashTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashTagTextView == null) {
        break missingId;
      }

      id = R.id.hashtagImageView;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.hashtagView;
      ConstraintLayout hashtagView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagView == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircularImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_options;
      AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.image_product_picture;
      ImageView imageProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProductPicture == null) {
        break missingId;
      }

      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.lay_detail;
      RelativeLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.linkView;
      ConstraintLayout linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.player_video;
      SimpleExoPlayerView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.id.textCreatedTime;
      MaterialTextView textCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedTime == null) {
        break missingId;
      }

      id = R.id.text_product_price;
      MaterialTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      MaterialTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.text_story_like;
      MaterialTextView textStoryLike = ViewBindings.findChildViewById(rootView, id);
      if (textStoryLike == null) {
        break missingId;
      }

      id = R.id.text_story_view;
      MaterialTextView textStoryView = ViewBindings.findChildViewById(rootView, id);
      if (textStoryView == null) {
        break missingId;
      }

      id = R.id.textUsername;
      MaterialTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textVendor;
      TextView textVendor = ViewBindings.findChildViewById(rootView, id);
      if (textVendor == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout, even
      // if every child was found.
      return new FragmentShowStoryBinding((ConstraintLayout) rootView, buttonAddToHighlight,
          cardProduct, hashTagTextView, hashtagImageView, hashtagView, imageAvatar, imageBack,
          imageBackground, imageOptions, imageProductPicture, imageStory, layDetail, linkTextView,
          linkView, playerVideo, textCreatedTime, textProductPrice, textProductTitle,
          textStoryLike, textStoryView, textUsername, textVendor);
    }
    // Reached only through a break, and id then still holds the id of the view that was not found.
    // getResourceName turns that int into its package:type/name form for the message and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; it means the inflated layout and this
    // binding disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
