/*
 * Binds the dialog_select_goods_time layout: a FrameLayout root with a TextView, a RecyclerView
 * and three more TextViews. Both inflate overloads funnel into bind, which resolves the five
 * children in field order and constructs the binding only when all are found, otherwise throwing
 * with the first missing id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class DialogSelectGoodsTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView list;

  /**
   * tvDay1 to tvDay3 are three separate required views; none is optional, so a layout lacking any
   * of them makes bind throw.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  private DialogSelectGoodsTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull RecyclerView list, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; when attachToParent is true
    // the following addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_goods_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Example: with btnClose and list found but tvDay1 missing, id is R.id.tvDay1 at the break
      // and tvDay2 and tvDay3 are never searched.
      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      // All five lookups passed; the root cast requires a FrameLayout.
      return new DialogSelectGoodsTimeBinding((FrameLayout) rootView, btnClose, list, tvDay1,
          tvDay2, tvDay3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
