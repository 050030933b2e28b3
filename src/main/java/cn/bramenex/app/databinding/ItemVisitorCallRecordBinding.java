/*
 * Binds a LinearLayout item that holds a nested RecyclerView under the id list and a time
 * TextView. inflate builds R.layout.item_visitor_call_record and passes its root to bind. bind
 * finds list and then tvTime and builds the binding only when both resolve.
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

public final class ItemVisitorCallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list is only located by bind; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTime;

  private ItemVisitorCallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.list = list;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCallRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides the error: with both views missing, the exception names list
      // because it is checked first.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemVisitorCallRecordBinding((LinearLayout) rootView, list, tvTime);
    }
    // For example, a missing tvTime gives a message ending in the resource name of R.id.tvTime, of
    // the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
