/*
 * Binds the fragment_home_communtiy_new layout, whose root is a LinearLayout, to five TextView
 * fields. Both inflate overloads end in bind. bind resolves tvBill, tvCleaner, tvHouseKeep,
 * tvNotice and tvPhone in that order and throws a NullPointerException naming the first one it
 * cannot find, so only a complete set reaches the private constructor.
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

public final class FragmentHomeCommuntiyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvHouseKeep;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  private FragmentHomeCommuntiyNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBill,
      @NonNull TextView tvCleaner, @NonNull TextView tvHouseKeep, @NonNull TextView tvNotice,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvBill = tvBill;
    this.tvCleaner = tvCleaner;
    this.tvHouseKeep = tvHouseKeep;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommuntiyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommuntiyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, while the false flag keeps the returned view the
    // layout root. addView below then attaches it, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_communtiy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCommuntiyNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvCleaner;
      TextView tvCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaner == null) {
        break missingId;
      }

      id = R.id.tvHouseKeep;
      TextView tvHouseKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseKeep == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a LinearLayout. Any other root type fails here
      // with ClassCastException, and only after every child lookup has succeeded.
      return new FragmentHomeCommuntiyNewBinding((LinearLayout) rootView, tvBill, tvCleaner,
          tvHouseKeep, tvNotice, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
