/*
 * Keeps typed references to the seven child views of fragment_neighbor_add, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each id in
 * turn and returns a binding only when all seven are found; otherwise it throws with the first
 * missing id's resource name.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentNeighborAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * A TextView in this layout, whereas the order-info bindings declare btnBack as an ImageView;
   * the same id does not imply the same type.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Declared as EditText, so a plain TextView carrying this id would fail the cast in bind.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvAddress;

  /**
   * No listener connects this view to etContent in this class, so any length shown must be written
   * by the caller.
   */
  @NonNull
  public final TextView tvTextLength;

  /**
   * A second RecyclerView besides list; the two are found by different ids, so they are always
   * different views.
   */
  @NonNull
  public final RecyclerView type;

  private FragmentNeighborAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnBack, @NonNull EditText etContent, @NonNull RecyclerView list,
      @NonNull TextView tvAddress, @NonNull TextView tvTextLength, @NonNull RecyclerView type) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.etContent = etContent;
    this.list = list;
    this.tvAddress = tvAddress;
    this.tvTextLength = tvTextLength;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent, which bind
    // needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_neighbor_add, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.type;
      RecyclerView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is anything other than a LinearLayout.
      return new FragmentNeighborAddBinding((LinearLayout) rootView, btnAdd, btnBack, etContent,
          list, tvAddress, tvTextLength, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
