/*
 * Wraps the item_open_shop_step_1 layout, a LinearLayout root with five TextViews beneath it, in
 * an object with one final field per view. inflate builds the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. An instance exists only once every child id has
 * been found.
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

public final class ItemOpenShopStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, so it is never the cause of a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvOldDayPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemOpenShopStep1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDayPrice, @NonNull TextView tvOldDayPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDayPrice = tvDayPrice;
    this.tvOldDayPrice = tvOldDayPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenShopStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself here. A true attachToParent leads to an explicit
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemOpenShopStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_shop_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenShopStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast done first: a root of any other type throws ClassCastException before a single child
      // lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDayPrice;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tvOldDayPrice;
      TextView tvOldDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDayPrice == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemOpenShopStep1Binding((LinearLayout) rootView, llRoot, tvDayPrice,
          tvOldDayPrice, tvOldPrice, tvPrice, tvTime);
    }
    // If, say, tvOldPrice is absent while tvDayPrice and tvOldDayPrice were found, id holds
    // R.id.tvOldPrice and the message ends in "cn.bramenex.app:id/tvOldPrice"; tvPrice and tvTime
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
