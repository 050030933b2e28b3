/*
 * Binds a LinearLayout row holding four TextViews, found by the ids tvMoney, tvOldPrice, tvPrice
 * and tvSpaceName. inflate turns R.layout.item_shop_info_3_child into a view tree and passes its
 * root to bind. bind resolves the ids one after another and constructs the binding through the
 * private constructor only once all four are present. Callers reach the row through getRoot and
 * the text views through the public final fields.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemShopInfo3ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  private ItemShopInfo3ChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfo3ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfo3ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps its layout params for the root even though the view is not attached
    // here; with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_shop_info_3_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfo3ChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // If tvMoney is missing, the block is left right here and the error names tvMoney, even if
      // later ids are missing too.
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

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

      return new ItemShopInfo3ChildBinding((LinearLayout) rootView, tvMoney, tvOldPrice, tvPrice,
          tvSpaceName);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
