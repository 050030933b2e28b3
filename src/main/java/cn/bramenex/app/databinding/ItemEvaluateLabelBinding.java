/*
 * Wraps the evaluate-label item layout, whose root element is itself the only bound view, a
 * TextView. bind performs no child lookups; it checks for null and casts the root, so rootView and
 * tvLabel refer to the same object.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.app.R;

public final class ItemEvaluateLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Both arguments are the same TextView instance when called from bind.
   */
  private ItemEvaluateLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; attachToParent decides that and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_evaluate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateLabelBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the per-child lookups used elsewhere, since nothing below
    // the root is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new ItemEvaluateLabelBinding((TextView) rootView, tvLabel);
  }
}
