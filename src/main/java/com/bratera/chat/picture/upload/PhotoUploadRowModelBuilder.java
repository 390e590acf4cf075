/*
 * Declares the chained setters for a list row that shows a photo upload. Every method returns the
 * builder, so calls can be strung together. The id overloads give the row its identity, `uiModel`
 * supplies the data to draw, and `listener` is a callback typed to receive that data. The four
 * hooks at the end report bind, unbind and visibility events for the row's view.
 */
package com.bratera.chat.picture.upload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface PhotoUploadRowModelBuilder {

    /**
     * Each id overload builds the row's identity from strings, numbers or both; the identity is
     * what matches this row across list rebuilds.
     */
    PhotoUploadRowModelBuilder id(@Nullable CharSequence p0);

    PhotoUploadRowModelBuilder id(@Nullable CharSequence p0, long p1);

    PhotoUploadRowModelBuilder id(@Nullable CharSequence p0,
                                  @Nullable CharSequence... p1);

    PhotoUploadRowModelBuilder id(@Nullable Number... p0);

    PhotoUploadRowModelBuilder id(long p0);

    PhotoUploadRowModelBuilder id(long p0, long p1);

    PhotoUploadRowModelBuilder spanSizeOverride(@Nullable
                                                        EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Required: the implementing model throws on null here and refuses to be added to a controller
     * if this was never called.
     */
    PhotoUploadRowModelBuilder uiModel(@NonNull PhotoUploadRowUIModel uiModel);

    /**
     * Nullable, so a row may be shown with no callback at all.
     */
    PhotoUploadRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function1<? super PhotoUploadRowUIModel, Unit> listener);

    PhotoUploadRowModelBuilder onBind(OnModelBoundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelBoundListener);

    PhotoUploadRowModelBuilder onUnbind(OnModelUnboundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelUnboundListener);

    PhotoUploadRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityStateChangedListener);

    PhotoUploadRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityChangedListener);
}
