package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.story.presentation.ui.view.ColorSlider;

/**
 * Binds R.layout.story_add_text_dialog: the story text being written, its font, size, colour and background colour.
 */
public final class StoryAddTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final CheckBox checkBoxTransparency;

  @NonNull
  public final ColorSlider colorSeekBar;

  @NonNull
  public final ColorSlider colorSeekBarBackColor;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Spinner spinnerFont;

  @NonNull
  public final SeekBar textSizeSeekbar;

  private StoryAddTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTextDoneTv, @NonNull EditText addTextEditText, @NonNull CheckBox checkBoxTransparency, @NonNull ColorSlider colorSeekBar, @NonNull ColorSlider colorSeekBarBackColor, @NonNull ImageView imgBack, @NonNull Spinner spinnerFont, @NonNull SeekBar textSizeSeekbar) {
    this.rootView = rootView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.checkBoxTransparency = checkBoxTransparency;
    this.colorSeekBar = colorSeekBar;
    this.colorSeekBarBackColor = colorSeekBarBackColor;
    this.imgBack = imgBack;
    this.spinnerFont = spinnerFont;
    this.textSizeSeekbar = textSizeSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAddTextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.check_box_transparency;
      CheckBox checkBoxTransparency = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTransparency == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      ColorSlider colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.color_seek_bar_back_color;
      ColorSlider colorSeekBarBackColor = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBarBackColor == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.spinner_font;
      Spinner spinnerFont = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFont == null) {
        break missingId;
      }

      id = R.id.text_size_seekbar;
      SeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      return new StoryAddTextDialogBinding((ConstraintLayout) rootView, addTextDoneTv, addTextEditText, checkBoxTransparency, colorSeekBar, colorSeekBarBackColor, imgBack, spinnerFont, textSizeSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
