/*
 * Gives typed access to the views of the item_property_payment_info layout: a RecyclerView named
 * list plus amount and type text. The inflate overloads create the tree and hand it to bind, which
 * looks up the three required children by id and throws with the name of the first missing one.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemPropertyPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only referenced here; its adapter and layout manager must be set by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvType;

  private ItemPropertyPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvAmount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.list = list;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params; when attachToParent is
    // true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.item_property_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still set to that view, skipping the
    // constructor.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException after the lookups.
      return new ItemPropertyPaymentInfoBinding((LinearLayout) rootView, list, tvAmount, tvType);
    }
    // For example, if list is found but tvAmount is not, id holds R.id.tvAmount and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
