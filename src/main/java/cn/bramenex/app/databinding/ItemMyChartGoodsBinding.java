/*
 * Binds the item_my_chart_goods layout, a ConstraintLayout root with six required children: a
 * RadioButton, an ImageView and four TextViews. These use the same ids and types as the matching
 * fields of ItemMyChartChildBinding, without ivAdd, ivMinus and llNum. inflate builds the tree and
 * passes its root to bind. bind resolves the children in order and constructs the binding only
 * when all six are present.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyChartGoodsBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNormsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ItemMyChartGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnRadio, @NonNull ImageView ivGoodsHeader,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNormsName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.ivGoodsHeader = ivGoodsHeader;
    this.tvGoodsName = tvGoodsName;
    this.tvNormsName = tvNormsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, which bind expects; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_my_chart_goods, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any tree that has a ConstraintLayout root and all six ids; otherwise it throws.
   */
  @NonNull
  public static ItemMyChartGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block with id set to it; the return inside runs only when
    // all six were found.
    missingId: {
      // Lookups run from btnRadio to tvPrice, so the earliest missing id in that order is the one
      // reported.
      id = R.id.btnRadio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNormsName;
      TextView tvNormsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormsName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a non-ConstraintLayout root throws
      // ClassCastException here, after every lookup has passed.
      return new ItemMyChartGoodsBinding((ConstraintLayout) rootView, btnRadio, ivGoodsHeader,
          tvGoodsName, tvNormsName, tvNum, tvPrice);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
