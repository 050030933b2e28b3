/*
 * Binds the item_help layout: a LinearLayout root holding a title TextView, a plain View vLine and
 * a RecyclerView named child. inflate builds the tree, and bind resolves the three children by id.
 * It returns a binding only when all three are present and otherwise throws with the missing id's
 * resource name.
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

public final class ItemHelpBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView child;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView child,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.child = child;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root's layout_ attributes are not applied and the view is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params; attachment happens
    // by hand below, so the method returns the item root, not parent.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The views are checked in the order child, tvTitle, vLine. For example, a layout lacking
    // vLine passes the first two lookups, then exits with id set to R.id.vLine.
    missingId: {
      id = R.id.child;
      RecyclerView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemHelpBinding((LinearLayout) rootView, child, tvTitle, vLine);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
