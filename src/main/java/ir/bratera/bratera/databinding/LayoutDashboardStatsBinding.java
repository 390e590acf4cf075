/*
 * Holds typed references to the views of the dashboard stats card, whose root is a CardView, so
 * callers reach each child without repeating id lookups. Callers get an instance from inflate,
 * which builds R.layout.layout_dashboard_stats and hands the new tree to bind, or by calling bind
 * directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed order
 * and wraps the included error row in its own RowErrorDashboardBinding. It throws a
 * NullPointerException naming the first id it cannot find, so any instance it returns has every
 * field non-null. The fields are final and are set once, in the private constructor that only bind
 * calls.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

/**
 * Every field is final, so a binding keeps pointing at the same view objects for as long as it is
 * held; rebinding a new tree means calling bind again.
 */
public final class LayoutDashboardStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as cardViewChartContainer, because bind casts the
   * root itself to fill that field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allChartData;

  /**
   * Not found by a child lookup: bind stores the root view here, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final CardView cardViewChartContainer;

  @NonNull
  public final ImageView icMostSaleProductDropDown;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass-specific API.
   */
  @NonNull
  public final View imageCaleCount;

  @NonNull
  public final View imageViewCount;

  @NonNull
  public final ImageView ivVersions;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout moreStatistic;

  @NonNull
  public final RelativeLayout mostSaleProductsSection;

  @NonNull
  public final ConstraintLayout mostSalesProductData;

  @NonNull
  public final RecyclerView mostSalesProductsRecycler;

  /**
   * Holds a nested binding for the included error row rather than the row view; the row's own root
   * is reached through that binding's getRoot.
   */
  @NonNull
  public final RowErrorDashboardBinding refreshAgainChartLayout;

  @NonNull
  public final RelativeLayout rlVersions;

  @NonNull
  public final RelativeLayout rootChartView;

  @NonNull
  public final LineChart salesAndVisitsLinechart;

  @NonNull
  public final Spinner spChartFilter;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final MaterialTextView title;

  /**
   * A ConstraintLayout Barrier only positions sibling views from the views it references and draws
   * nothing, but bind still requires it to be present.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopLinkTitle;

  @NonNull
  public final TextView viewCount;

  private LayoutDashboardStatsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout allChartData, @NonNull CardView cardViewChartContainer,
      @NonNull ImageView icMostSaleProductDropDown, @NonNull View imageCaleCount,
      @NonNull View imageViewCount, @NonNull ImageView ivVersions,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llTop,
      @NonNull LoadingCustomView loading, @NonNull LinearLayout mainLinearLayout,
      @NonNull LinearLayout moreStatistic, @NonNull RelativeLayout mostSaleProductsSection,
      @NonNull ConstraintLayout mostSalesProductData,
      @NonNull RecyclerView mostSalesProductsRecycler,
      @NonNull RowErrorDashboardBinding refreshAgainChartLayout,
      @NonNull RelativeLayout rlVersions, @NonNull RelativeLayout rootChartView,
      @NonNull LineChart salesAndVisitsLinechart, @NonNull Spinner spChartFilter,
      @NonNull TextView textView88, @NonNull MaterialTextView title,
      @NonNull Barrier titleBarrier, @NonNull AppCompatTextView tvHint,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTopLinkTitle,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.allChartData = allChartData;
    this.cardViewChartContainer = cardViewChartContainer;
    this.icMostSaleProductDropDown = icMostSaleProductDropDown;
    this.imageCaleCount = imageCaleCount;
    this.imageViewCount = imageViewCount;
    this.ivVersions = ivVersions;
    this.linearLayout2 = linearLayout2;
    this.llTop = llTop;
    this.loading = loading;
    this.mainLinearLayout = mainLinearLayout;
    this.moreStatistic = moreStatistic;
    this.mostSaleProductsSection = mostSaleProductsSection;
    this.mostSalesProductData = mostSalesProductData;
    this.mostSalesProductsRecycler = mostSalesProductsRecycler;
    this.refreshAgainChartLayout = refreshAgainChartLayout;
    this.rlVersions = rlVersions;
    this.rootChartView = rootChartView;
    this.salesAndVisitsLinechart = salesAndVisitsLinechart;
    this.spChartFilter = spChartFilter;
    this.textView88 = textView88;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTopLinkTitle = tvTopLinkTitle;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes in the XML are not resolved against
    // any container and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so bind gets the layout's own
    // root rather than the parent; passing the parent still lets the inflater build layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.layout_dashboard_stats, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the missing view. For
    // example, if spChartFilter is absent, every earlier lookup succeeds and id equals
    // R.id.spChartFilter when the block is left.
    missingId: {
      id = R.id.all_chart_data;
      // findChildViewById searches the descendants of rootView, so a view with this id anywhere
      // below the root matches; when ids repeat, the first one found is used.
      LinearLayout allChartData = ViewBindings.findChildViewById(rootView, id);
      if (allChartData == null) {
        break missingId;
      }

      // The root itself is cast here. A root that is not a CardView throws ClassCastException, but
      // only after all_chart_data was found, since a missing all_chart_data breaks out first.
      CardView cardViewChartContainer = (CardView) rootView;

      id = R.id.ic_most_sale_product_drop_down;
      ImageView icMostSaleProductDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icMostSaleProductDropDown == null) {
        break missingId;
      }

      id = R.id.imageCaleCount;
      View imageCaleCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCaleCount == null) {
        break missingId;
      }

      id = R.id.imageViewCount;
      View imageViewCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCount == null) {
        break missingId;
      }

      id = R.id.ivVersions;
      ImageView ivVersions = ViewBindings.findChildViewById(rootView, id);
      if (ivVersions == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.moreStatistic;
      LinearLayout moreStatistic = ViewBindings.findChildViewById(rootView, id);
      if (moreStatistic == null) {
        break missingId;
      }

      id = R.id.mostSaleProductsSection;
      RelativeLayout mostSaleProductsSection = ViewBindings.findChildViewById(rootView, id);
      if (mostSaleProductsSection == null) {
        break missingId;
      }

      id = R.id.mostSalesProductData;
      ConstraintLayout mostSalesProductData = ViewBindings.findChildViewById(rootView, id);
      if (mostSalesProductData == null) {
        break missingId;
      }

      id = R.id.mostSalesProductsRecycler;
      RecyclerView mostSalesProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mostSalesProductsRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_again_chart_layout;
      // Looked up as a plain View because this id marks an included layout; the next line wraps it
      // in its own binding.
      View refreshAgainChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgainChartLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before rlVersions and the later ids are checked, so any
      // failure it reports comes ahead of those lookups.
      RowErrorDashboardBinding binding_refreshAgainChartLayout = RowErrorDashboardBinding.bind(refreshAgainChartLayout);

      id = R.id.rlVersions;
      RelativeLayout rlVersions = ViewBindings.findChildViewById(rootView, id);
      if (rlVersions == null) {
        break missingId;
      }

      id = R.id.rootChartView;
      RelativeLayout rootChartView = ViewBindings.findChildViewById(rootView, id);
      if (rootChartView == null) {
        break missingId;
      }

      id = R.id.sales_and_visits_linechart;
      LineChart salesAndVisitsLinechart = ViewBindings.findChildViewById(rootView, id);
      if (salesAndVisitsLinechart == null) {
        break missingId;
      }

      id = R.id.spChartFilter;
      Spinner spChartFilter = ViewBindings.findChildViewById(rootView, id);
      if (spChartFilter == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLinkTitle;
      MaterialTextView tvTopLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLinkTitle == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameters, because several neighbours share a type and a swap would still
      // compile.
      return new LayoutDashboardStatsBinding((CardView) rootView, allChartData,
          cardViewChartContainer, icMostSaleProductDropDown, imageCaleCount, imageViewCount,
          ivVersions, linearLayout2, llTop, loading, mainLinearLayout, moreStatistic,
          mostSaleProductsSection, mostSalesProductData, mostSalesProductsRecycler,
          binding_refreshAgainChartLayout, rlVersions, rootChartView, salesAndVisitsLinechart,
          spChartFilter, textView88, title, titleBarrier, tvHint, tvTitle, tvTopLinkTitle,
          viewCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
