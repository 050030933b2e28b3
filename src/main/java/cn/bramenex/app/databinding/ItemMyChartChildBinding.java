/*
 * Binds the item_my_chart_child layout: a ConstraintLayout root with nine required children,
 * namely a RadioButton, three ImageViews, a LinearLayout and four TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only when all nine are found. No public field refers to the root, so callers reach
 * it through getRoot.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyChartChildBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is not looked up by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNormsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind with nine checked, non-null views.
   */
  private ItemMyChartChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnRadio, @NonNull ImageView ivAdd, @NonNull ImageView ivGoodsHeader,
      @NonNull ImageView ivMinus, @NonNull LinearLayout llNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNormsName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.ivAdd = ivAdd;
    this.ivGoodsHeader = ivGoodsHeader;
    this.ivMinus = ivMinus;
    this.llNum = llNum;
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

  /**
   * Produces a detached root; the caller must add it to a container.
   */
  @NonNull
  public static ItemMyChartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated ConstraintLayout rather than
    // parent; parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.item_my_chart_child, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose tree contains all nine ids; the root must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemMyChartChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still naming the missing view; only the path where all nine
    // succeed returns from inside.
    missingId: {
      // Checked first, so if btnRadio and tvPrice are both absent, the exception names btnRadio.
      id = R.id.btnRadio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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

      // Reached only after all nine lookups succeeded; the root cast here is the last point where
      // binding can fail.
      return new ItemMyChartChildBinding((ConstraintLayout) rootView, btnRadio, ivAdd,
          ivGoodsHeader, ivMinus, llNum, tvGoodsName, tvNormsName, tvNum, tvPrice);
    }
    // getResourceName gives the id's package:type/entry form, so the error points to the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks a view fails as soon as
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
