package ir.bratera.bratera.product_search_component.bottomsheet.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the Epoxy model {@link ComponentProductSearchBottomSheetSelectableRowModel_}.
 */
@EpoxyBuildScope
public interface ComponentProductSearchBottomSheetSelectableRowModelBuilder {
  ComponentProductSearchBottomSheetSelectableRowModelBuilder uiModel(
      @NonNull SelectableRowUIModel uiModel);

  /**
   * May be null, which lets a row be built without a listener. The callback takes the row's
   * SelectableRowUIModel and returns Unit, so a Kotlin lambda fits it directly.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder listener(
      @Nullable Function1<? super SelectableRowUIModel, Unit> listener);

  /**
   * Epoxy diffs rows by id between builds. Ids must stay the same for the same row across builds
   * and differ between rows in one build. Otherwise rows are rebound or animated wrongly, and
   * duplicates can make Epoxy reject the build.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(long id);

  /**
   * @param id1 First part of the model id.
   * @param id2 Second part of the model id.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(long id1, long id2);

  /**
   * @param key Sets the id from a string key instead of a long.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key Sets the id from a string key combined with a long.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * @param key Sets the id from a string key.
   * @param keys Additional keys combined into the final id.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  /**
   * @param ids Numbers combined into the model id.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder id(@Nullable Number... ids);

  /**
   * Listener called when the model is bound to its view.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener);

  /**
   * Listener called when the model is unbound from its view.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener);

  /**
   * Listener called when the visible area of the view changes.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener);

  /**
   * Listener called when the visibility state of the view changes.
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener);

  /**
   * Override the size for this model, in a grid layout. {@link EpoxyModel#getSpanSize(int, int,
   * int)}
   */
  ComponentProductSearchBottomSheetSelectableRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
