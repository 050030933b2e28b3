/*
 * Connects a layout whose root is a FrameLayout to typed references for three TextViews, found by
 * the ids tvOldPrice, tvPrice and tvSpaceName. The inflate overloads build the view tree from
 * R.layout.item_shop_info_2_child and hand its root to bind. bind looks up each child id in turn
 * and builds the instance only when all three are found. The fields are final and set once in the
 * private constructor, so a binding always holds the views of a single inflated tree.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemShopInfo2ChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  private ItemShopInfo2ChildBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfo2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfo2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root, and
    // attaching is done separately below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_info_2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfo2ChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpaceName;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopInfo2ChildBinding((FrameLayout) rootView, tvOldPrice, tvPrice,
          tvSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
