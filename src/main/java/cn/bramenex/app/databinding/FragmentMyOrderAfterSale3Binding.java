/*
 * Binds the fragment_my_order_after_sale3 layout to its LinearLayout root and five required
 * children: two TextViews, a LinearLayout and two RecyclerViews. inflate produces the view tree
 * and delegates to bind. bind verifies each child in order before the private constructor stores
 * them. A binding is returned only when every view exists; otherwise the first missing id is
 * reported through a NullPointerException.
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

public final class FragmentMyOrderAfterSale3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llGoodsTip;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this constructor, once every lookup has succeeded, which keeps each field
   * non-null.
   */
  private FragmentMyOrderAfterSale3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnOk, @NonNull LinearLayout llGoodsTip,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.llGoodsTip = llGoodsTip;
    this.rvImg = rvImg;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderAfterSale3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderAfterSale3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the flag below alone controls addView; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_order_after_sale3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderAfterSale3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With btnOk missing, the break leaves id as R.id.btnOk, so llGoodsTip, rvImg and rvList are
    // not looked up and btnOk is the one named.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llGoodsTip;
      LinearLayout llGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTip == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new FragmentMyOrderAfterSale3Binding((LinearLayout) rootView, btnBack, btnOk,
          llGoodsTip, rvImg, rvList);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
