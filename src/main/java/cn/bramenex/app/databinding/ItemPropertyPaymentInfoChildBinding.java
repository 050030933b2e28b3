/*
 * Gives typed access to the views of the item_property_payment_info_child layout: a date and an
 * amount TextView under a LinearLayout root. Both inflate overloads end in bind, which exposes the
 * root also as clRoot, looks up the two required children by id and throws naming the first
 * missing one.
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

public final class ItemPropertyPaymentInfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field rather than looking up a child,
   * so clRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private ItemPropertyPaymentInfoChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull TextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPaymentInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPaymentInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params, and
    // addView below attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_payment_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPaymentInfoChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout clRoot = (LinearLayout) rootView;

    // id is updated before each lookup so the exception path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when both tvDate and tvMoney are found.
      return new ItemPropertyPaymentInfoChildBinding((LinearLayout) rootView, clRoot, tvDate,
          tvMoney);
    }
    // For example, with tvDate present and tvMoney absent, id holds R.id.tvMoney and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
