/*
 * Binds R.layout.fragment_points_exchange, whose root is a LinearLayout, and exposes sixteen of
 * its child views as public final fields: TextViews, one ImageView and four LinearLayouts. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and hand the
 * root to bind. bind searches for the sixteen ids one after another and builds the binding only
 * when every one is present; otherwise it throws, naming the first id that was absent. No state
 * exists beyond the references fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * Instances come only from bind, since the constructor is private, so every field below has been
 * checked non-null before it is stored.
 */
public final class FragmentPointsExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final ImageView ivGoods;

  /**
   * llClimbingFee, llDeliveryTip and llPackFee are each kept beside a same-named tv field, while
   * tvDeliveryFee has no matching ll field in this binding.
   */
  @NonNull
  public final LinearLayout llClimbingFee;

  @NonNull
  public final LinearLayout llDeliveryTip;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPackFee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClimbingFee;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackFee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private FragmentPointsExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnCommit, @NonNull TextView btnRemark, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llClimbingFee, @NonNull LinearLayout llDeliveryTip,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llPackFee, @NonNull TextView tvAddress,
      @NonNull TextView tvClimbingFee, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryTip, @NonNull TextView tvName, @NonNull TextView tvPackFee,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnRemark = btnRemark;
    this.ivGoods = ivGoods;
    this.llClimbingFee = llClimbingFee;
    this.llDeliveryTip = llDeliveryTip;
    this.llGoods = llGoods;
    this.llPackFee = llPackFee;
    this.tvAddress = tvAddress;
    this.tvClimbingFee = tvClimbingFee;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvName = tvName;
    this.tvPackFee = tvPackFee;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so root is the
    // layout's own top view rather than parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_points_exchange, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. With a layout lacking tvPhone, the
    // fourteen lookups before it succeed, id is left as R.id.tvPhone, and tvTime is never
    // searched. If two ids are missing, only the earlier one is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      TextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      // The result of findChildViewById is cast to the declared type, so the view with id ivGoods
      // must be an ImageView or a subclass of it, or this line throws ClassCastException.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llPackFee;
      LinearLayout llPackFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackFee == null) {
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

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new FragmentPointsExchangeBinding((LinearLayout) rootView, btnBack, btnCommit,
          btnRemark, ivGoods, llClimbingFee, llDeliveryTip, llGoods, llPackFee, tvAddress,
          tvClimbingFee, tvDeliveryFee, tvDeliveryTip, tvName, tvPackFee, tvPhone, tvTime);
    }
    // Turns the int id left by the failed step into its resource name, so the exception text shows
    // the entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
