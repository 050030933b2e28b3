/*
 * Binds a shop summary row: a ConstraintLayout root plus four TextViews for the shop name and the
 * day's income, orders and visitors. clRoot is the root view itself under a second name, not a
 * separate child, so it and getRoot return the same object. inflate produces the tree and hands it
 * to bind, which casts the root and then resolves the four text views in order. Any missing child
 * ends in a NullPointerException naming its id.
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

public final class ItemMyShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. Changes made through clRoot are changes to the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayOrders;

  @NonNull
  public final TextView tvTodayVisitor;

  private ItemMyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvShopName,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayOrders,
      @NonNull TextView tvTodayVisitor) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvShopName = tvShopName;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOrders = tvTodayOrders;
    this.tvTodayVisitor = tvTodayVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes are not applied at inflation.
   */
  @NonNull
  public static ItemMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params at this point. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by an id lookup, so clRoot can never trigger the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so a break reports the first absent view. Shop
      // name is checked first, visitor count last.
      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayOrders;
      TextView tvTodayOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrders == null) {
        break missingId;
      }

      id = R.id.tvTodayVisitor;
      TextView tvTodayVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVisitor == null) {
        break missingId;
      }

      return new ItemMyShopBinding((ConstraintLayout) rootView, clRoot, tvShopName,
          tvTodayIncome, tvTodayOrders, tvTodayVisitor);
    }
    // For example, with tvTodayOrders absent, the break leaves id at R.id.tvTodayOrders, and its
    // full resource name is appended to the message. tvTodayVisitor is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
