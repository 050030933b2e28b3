/*
 * Binds the fragment_my_order_after_sale1 layout, a LinearLayout root with five required children,
 * to final fields for typed access. inflate creates the views from the layout and passes the root
 * to bind. bind resolves btnBack, llChange, llReturn, rvList and tvOrderNo in order and calls the
 * private constructor only once all five are present. This layout has no include, so every field
 * is a plain view.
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

public final class FragmentMyOrderAfterSale1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private and called only from bind after every lookup succeeded, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentMyOrderAfterSale1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull LinearLayout llChange, @NonNull LinearLayout llReturn,
      @NonNull RecyclerView rvList, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llChange = llChange;
    this.llReturn = llReturn;
    this.rvList = rvList;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderAfterSale1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params come only from the layout
    // file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderAfterSale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params during inflation; attaching happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_order_after_sale1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderAfterSale1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it names the failing
    // view; with llChange missing, id is R.id.llChange and llReturn, rvList and tvOrderNo are
    // never searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a
      // different view type.
      return new FragmentMyOrderAfterSale1Binding((LinearLayout) rootView, btnBack, llChange,
          llReturn, rvList, tvOrderNo);
    }
    // Turns the failing integer id into its full resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
