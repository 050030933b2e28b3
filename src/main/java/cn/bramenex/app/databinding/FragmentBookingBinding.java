/*
 * Holds typed references to the nineteen views of the fragment_booking layout: buttons, three
 * LinearLayout groups, a RecyclerView and many TextViews. inflate creates the tree from
 * R.layout.fragment_booking and delegates to bind. bind resolves every id in a fixed order and
 * fails with the first missing one, or builds the binding through the private constructor. The
 * instance only stores views; it sets no text, listeners or adapters, so callers fill these fields
 * after obtaining the binding.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final TextView btnPriceDesc;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final LinearLayout llClimbingFee;

  @NonNull
  public final LinearLayout llDeliveryTip;

  @NonNull
  public final LinearLayout llPackFee;

  /**
   * Stored as found. Nothing in this binding sets an adapter or layout manager on rvGoods.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClimbingFee;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackFee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming that none of the twenty arguments is null, so every
   * public field is non-null for the life of the instance.
   */
  private FragmentBookingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCommit, @NonNull TextView btnInvoice, @NonNull TextView btnPriceDesc,
      @NonNull TextView btnRemark, @NonNull LinearLayout llClimbingFee,
      @NonNull LinearLayout llDeliveryTip, @NonNull LinearLayout llPackFee,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAddress, @NonNull TextView tvClimbingFee,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryTip,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPackFee, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnInvoice = btnInvoice;
    this.btnPriceDesc = btnPriceDesc;
    this.btnRemark = btnRemark;
    this.llClimbingFee = llClimbingFee;
    this.llDeliveryTip = llDeliveryTip;
    this.llPackFee = llPackFee;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvClimbingFee = tvClimbingFee;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvGoodsNum = tvGoodsNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPackFee = tvPackFee;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no container. Passing a null parent with false means no layout
    // params are inherited and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root rather than parent. That
    // matters because bind expects that root and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each lookup stores the id it is about to try before searching. If the view is absent, the
      // break leaves id holding exactly that value for the error message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btnPriceDesc;
      TextView btnPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceDesc == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      TextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.llClimbingFee;
      LinearLayout llClimbingFee = ViewBindings.findChildViewById(rootView, id);
      if (llClimbingFee == null) {
        break missingId;
      }

      id = R.id.llDeliveryTip;
      LinearLayout llDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTip == null) {
        break missingId;
      }

      id = R.id.llPackFee;
      LinearLayout llPackFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackFee == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // findChildViewById is generic, and its result is cast to the declared variable type. So if
      // a view of a class other than RecyclerView carried this id, the assignment would throw
      // ClassCastException rather than break to the error below.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvDeliveryTip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackFee;
      TextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentBookingBinding((LinearLayout) rootView, btnBack, btnCommit, btnInvoice,
          btnPriceDesc, btnRemark, llClimbingFee, llDeliveryTip, llPackFee, rvGoods, tvAddress,
          tvClimbingFee, tvDeliveryFee, tvDeliveryTip, tvGoodsNum, tvMoney, tvName, tvPackFee,
          tvPhone, tvTime);
    }
    // Converts the numeric id into its readable resource name. For example, if tvTime is the first
    // absent view, the message ends with tvTime's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
