/*
 * Binds a points-list row whose root is a ConstraintLayout holding three TextViews for number,
 * time and type name. inflate creates the view tree and bind resolves the three children in order,
 * failing on the first one absent. The returned object only carries these final view references
 * plus the root.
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

public final class ItemMyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemMyPointsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so the root element's layout_* attributes are dropped
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment here. The parent only shapes the layout
    // params, and addView runs only on request. It throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPointsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so the failure path after the block can name
    // the view that was not found.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. A different root type fails with
      // ClassCastException, not with the missing-view message.
      return new ItemMyPointsBinding((ConstraintLayout) rootView, tvNum, tvTime, tvTypeName);
    }
    // If tvNum and tvTime resolve but tvTypeName does not, id is R.id.tvTypeName and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
