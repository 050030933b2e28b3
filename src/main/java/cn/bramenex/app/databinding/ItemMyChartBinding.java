/*
 * Binds the item_my_chart layout, a LinearLayout root holding a RadioButton and a RecyclerView.
 * inflate builds the tree and bind finds both children by id before constructing the binding. The
 * binding sets no adapter or layout manager on the RecyclerView; that is left to callers.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final RecyclerView rvChild;

  private ItemMyChartBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnRadio,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; addView below attaches it only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided both child ids exist below a LinearLayout root.
   */
  @NonNull
  public static ItemMyChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id: btnRadio is checked before rvChild, so it is the one
    // named when both are absent.
    missingId: {
      id = R.id.btnRadio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after both lookups have passed.
      return new ItemMyChartBinding((LinearLayout) rootView, btnRadio, rvChild);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
