/*
 * Holds typed references to the views of the fragment_my_shop_off layout: a LinearLayout root with
 * one ImageView and ten TextViews, one of them btnOk. inflate builds the tree and hands its root
 * to bind. bind looks up the eleven required ids in a fixed order and constructs the binding only
 * when all of them are found; otherwise it throws, naming the first absent id.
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
 * The private constructor means bind is the only way to obtain one. Each final field is fixed to
 * the view found during that call.
 */
public final class FragmentMyShopOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaidin;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPitFee;

  @NonNull
  public final TextView tvReturnPitFee;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvStartTime;

  private FragmentMyShopOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOk, @NonNull TextView tvDays, @NonNull TextView tvEndTime,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPaidin, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPitFee, @NonNull TextView tvReturnPitFee, @NonNull TextView tvShopTip,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.tvDays = tvDays;
    this.tvEndTime = tvEndTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaidin = tvPaidin;
    this.tvPayStatus = tvPayStatus;
    this.tvPitFee = tvPitFee;
    this.tvReturnPitFee = tvReturnPitFee;
    this.tvShopTip = tvShopTip;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the root given to bind as a LinearLayout, a type the cast in bind has already checked.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShopOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the root is added on the next step only when attachToParent
    // asks for it. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_shop_off, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // btnOk is bound as a TextView, so whatever view carries this id must be a TextView or a
      // subclass. Otherwise the generic lookup fails with ClassCastException at this assignment.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPaidin;
      TextView tvPaidin = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidin == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPitFee;
      TextView tvPitFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPitFee == null) {
        break missingId;
      }

      id = R.id.tvReturnPitFee;
      TextView tvReturnPitFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPitFee == null) {
        break missingId;
      }

      id = R.id.tvShopTip;
      TextView tvShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return views. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMyShopOffBinding((LinearLayout) rootView, btnBack, btnOk, tvDays,
          tvEndTime, tvOrderStatus, tvPaidin, tvPayStatus, tvPitFee, tvReturnPitFee, tvShopTip,
          tvStartTime);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
