/*
 * Binds an income record row: a ConstraintLayout root plus five TextViews for amount, order
 * number, status, time and type name. clRoot is not looked up by id. It is the root view cast to
 * ConstraintLayout, so it and getRoot return the same object. inflate builds the view tree and
 * passes it to bind, which resolves the five text views in order and throws on the first missing
 * one.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyShopIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second field name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemMyShopIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_* attributes are not applied.
   */
  @NonNull
  public static ItemMyShopIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params. Only an explicit
    // attachToParent adds the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_shop_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first. clRoot itself can never be reported missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each lookup records its id before searching, so a break leaves id on the first text view
      // absent from the tree.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same object, which is why they compare identical
      // afterwards.
      return new ItemMyShopIncomeBinding((ConstraintLayout) rootView, clRoot, tvNum, tvOrderNo,
          tvStatus, tvTime, tvTypeName);
    }
    // For example, with tvStatus missing, the break leaves id at R.id.tvStatus, and tvTime and
    // tvTypeName are never searched. The exception text appends the full resource name for
    // tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
