/*
 * Binds the item_select_goods_address layout, a LinearLayout holding a CheckBox and two TextViews,
 * to typed fields. A binding comes from inflate, with or without a parent, or from bind on an
 * already inflated view. bind looks up ivChoose, ivEdit and tvAddress in order and builds the
 * binding only if every one is found. Otherwise it throws with the name of the first missing id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemSelectGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox child; its checked state is held by the view itself, not by this binding.
   */
  @NonNull
  public final CheckBox ivChoose;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final TextView tvAddress;

  private ItemSelectGoodsAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivChoose,
      @NonNull TextView ivEdit, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, then adding the view by hand, keeps the parent's layout params on the root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_select_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The generic lookup result is cast at each assignment. Example: a Button under R.id.ivChoose
    // causes a ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.ivChoose;
      CheckBox ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws here.
      return new ItemSelectGoodsAddressBinding((LinearLayout) rootView, ivChoose, ivEdit,
          tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
