/*
 * Gives typed access to the four TextViews of the item_property_phone layout, including ivPhone,
 * which is held as a TextView. Callers inflate through one of the inflate overloads or bind an
 * existing root; in both cases bind looks up each child by id in a fixed order and either returns
 * the filled holder or throws naming the first missing id.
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

public final class ItemPropertyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, and bind assigns its lookup to that type, so the layout must declare
   * ivPhone as a TextView or a subclass.
   */
  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  private ItemPropertyPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPhone,
      @NonNull TextView tvDepartment, @NonNull TextView tvPhone, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvDepartment = tvDepartment;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent supplies layout params only, and addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking from this block leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.ivPhone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root is cast to LinearLayout here, so a
      // root of another class fails with ClassCastException.
      return new ItemPropertyPhoneBinding((LinearLayout) rootView, ivPhone, tvDepartment, tvPhone,
          tvRemark);
    }
    // For example, if ivPhone and tvDepartment are found but tvPhone is not, id holds R.id.tvPhone
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
