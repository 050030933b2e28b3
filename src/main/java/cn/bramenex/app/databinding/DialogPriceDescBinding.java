package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * A view binding class for the layout {@link R.layout#dialog_price_desc}.
 */
public final class DialogPriceDescBinding implements ViewBinding {
  /**
   * Root of dialog_price_desc. getRoot() returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#ivCancel}.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * The binding field for the view with the ID {@link R.id#llClimbingFee}.
   */
  @NonNull
  public final FrameLayout llClimbingFee;

  /**
   * The binding field for the view with the ID {@link R.id#llDeliveryTip}.
   */
  @NonNull
  public final FrameLayout llDeliveryTip;

  /**
   * The binding field for the view with the ID {@link R.id#llPackFee}.
   */
  @NonNull
  public final FrameLayout llPackFee;

  /**
   * The binding field for the view with the ID {@link R.id#llShopDiscount}.
   */
  @NonNull
  public final FrameLayout llShopDiscount;

  /**
   * The binding field for the view with the ID {@link R.id#rvGoods}.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * The binding field for the view with the ID {@link R.id#tvClimbingFee}.
   */
  @NonNull
  public final TextView tvClimbingFee;

  /**
   * The binding field for the view with the ID {@link R.id#tvDeliveryFee}.
   */
  @NonNull
  public final TextView tvDeliveryFee;

  /**
   * The binding field for the view with the ID {@link R.id#tvMoney}.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * The binding field for the view with the ID {@link R.id#tvOldMoney}.
   */
  @NonNull
  public final TextView tvOldMoney;

  /**
   * The binding field for the view with the ID {@link R.id#tvPackFee}.
   */
  @NonNull
  public final TextView tvPackFee;

  /**
   * The binding field for the view with the ID {@link R.id#tvShopDiscount}.
   */
  @NonNull
  public final TextView tvShopDiscount;

  /**
   * The binding field for the view with the ID {@link R.id#tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The only constructor is private and is called from bind() alone, after all thirteen child
   * views are found. Every public field is therefore non-null for the life of the binding.
   */
  private DialogPriceDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull FrameLayout llClimbingFee, @NonNull FrameLayout llDeliveryTip,
      @NonNull FrameLayout llPackFee, @NonNull FrameLayout llShopDiscount,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvClimbingFee, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvMoney, @NonNull TextView tvOldMoney, @NonNull TextView tvPackFee,
      @NonNull TextView tvShopDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llClimbingFee = llClimbingFee;
    this.llDeliveryTip = llDeliveryTip;
    this.llPackFee = llPackFee;
    this.llShopDiscount = llShopDiscount;
    this.rvGoods = rvGoods;
    this.tvClimbingFee = tvClimbingFee;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvPackFee = tvPackFee;
    this.tvShopDiscount = tvShopDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ width, height and margins in the XML are not
    // resolved and take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested. This way the parent
    // still provides layout params, and the root view, not the parent, goes to bind(). A null
    // parent is allowed only when attachToParent is false. Otherwise addView is called on null.
    View root = inflater.inflate(R.layout.dialog_price_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDescBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen views are required. The checks run in field order, and each one assigns id
    // first, so leaving the block tells the code below which view was missing. For example, if
    // llPackFee and tvTitle are both absent, only llPackFee is reported, because the search stops
    // at the first miss.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llClimbingFee;
      FrameLayout llClimbingFee = ViewBindings.findChildViewById(rootView, id);
      if (llClimbingFee == null) {
        break missingId;
      }

      id = R.id.llDeliveryTip;
      FrameLayout llDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTip == null) {
        break missingId;
      }

      id = R.id.llPackFee;
      FrameLayout llPackFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackFee == null) {
        break missingId;
      }

      id = R.id.llShopDiscount;
      FrameLayout llShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llShopDiscount == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvClimbingFee;
      TextView tvClimbingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvClimbingFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvPackFee;
      TextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tvShopDiscount;
      TextView tvShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind() is not a LinearLayout,
      // even if every child was found.
      return new DialogPriceDescBinding((LinearLayout) rootView, ivCancel, llClimbingFee,
          llDeliveryTip, llPackFee, llShopDiscount, rvGoods, tvClimbingFee, tvDeliveryFee, tvMoney,
          tvOldMoney, tvPackFee, tvShopDiscount, tvTitle);
    }
    // id is definitely assigned here, since every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
