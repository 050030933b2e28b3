/*
 * Binds a shop review row under a LinearLayout root. It holds eight children: a nested
 * LinearLayout, an ImageView and six TextViews, two of them with btn-prefixed names. inflate
 * creates the tree and bind fetches every child by id in a fixed order. It returns the binding
 * only when all eight are present, and otherwise throws naming the first missing id. The object
 * keeps only these final references.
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

public final class ItemMyShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvShopName;

  private ItemMyShopEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetail,
      @NonNull LinearLayout btnLayout, @NonNull ImageView ivLevel, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvLevel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnLayout = btnLayout;
    this.ivLevel = ivLevel;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvLevel = tvLevel;
    this.tvOrderNo = tvOrderNo;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_* attributes are ignored. Use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static ItemMyShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false inside the inflater call so that adding to parent happens only below, and
    // only when requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_shop_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow, each storing its id first. The first null breaks out with id
    // identifying that view, and later views are not looked up.
    missingId: {
      id = R.id.btnDetail;
      // The lookup's return type is taken from the local variable's type. A view of a different
      // class under this id would throw ClassCastException at this assignment, not a null.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has succeeded.
      return new ItemMyShopEvaluateBinding((LinearLayout) rootView, btnDetail, btnLayout, ivLevel,
          tvContent, tvCopy, tvLevel, tvOrderNo, tvShopName);
    }
    // For example, if the first six views resolve and tvOrderNo is missing, id is R.id.tvOrderNo
    // and the message carries its full resource name. tvShopName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
