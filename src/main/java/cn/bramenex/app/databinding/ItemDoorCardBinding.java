/*
 * Wraps the door-card item layout, holding its root LinearLayout, a delete TextView, an ImageView
 * and a name TextView. inflate creates the tree and bind resolves the three children by ID in
 * order, throwing with the first missing view's resource name.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * All view fields are final and are filled only by bind.
 */
public final class ItemDoorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final ImageView imgNfc;

  @NonNull
  public final TextView tvName;

  /**
   * Stores references that bind has already checked for null.
   */
  private ItemDoorCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull ImageView imgNfc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.imgNfc = imgNfc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; with attachToParent false it stays detached,
    // which lets a caller supply a parent for layout parameters alone.
    View root = inflater.inflate(R.layout.item_door_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so a break reports the right view; the three checks run in
    // declaration order and stop at the first miss.
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.imgNfc;
      ImageView imgNfc = ViewBindings.findChildViewById(rootView, id);
      if (imgNfc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the item's root element to be a LinearLayout.
      return new ItemDoorCardBinding((LinearLayout) rootView, btnDel, imgNfc, tvName);
    }
    // Converts the failed ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
