/*
 * Binds a popup layout: a LinearLayout root with a close ImageView and a RecyclerView for
 * categories. inflate creates R.layout.popup_goods_category and passes the root to bind. bind
 * resolves ivClose and rvCategory in turn and returns a binding only when both are found;
 * otherwise it throws naming the missing id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class PopupGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  private PopupGoodsCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object for the binding's whole life, since the field is final.
    return rootView;
  }

  @NonNull
  public static PopupGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params for the root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      // Only located here; the RecyclerView gets no adapter or layout manager from this class.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      return new PopupGoodsCategoryBinding((LinearLayout) rootView, ivClose, rvCategory);
    }
    // The local String shares its name with the label missingId; Java keeps labels and variables
    // in separate namespaces, so both compile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
