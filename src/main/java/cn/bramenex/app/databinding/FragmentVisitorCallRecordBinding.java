/*
 * Wraps the fragment_visitor_call_record layout in typed references. The root is a LinearLayout
 * holding btnAddress, btnBack, list, refreshLayout and tvAddress, plus viewEmpty, which is held as
 * an IncludeViewEmptyBinding rather than as a plain view. inflate creates the tree and passes it
 * to bind. bind checks the ids in a fixed order, wraps the view found at R.id.viewEmpty through
 * IncludeViewEmptyBinding.bind, and only then builds the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitorCallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout despite its btn prefix, so the layout must use a LinearLayout at this id
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView list;

  /**
   * A SmartRefreshLayout from the com.scwang library is required at R.id.refreshLayout, for the
   * same cast reason.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Holds the binding returned by IncludeViewEmptyBinding.bind for the view at R.id.viewEmpty, not
   * that view itself.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentVisitorCallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; a requested attach is done
    // manually below.
    View root = inflater.inflate(R.layout.fragment_visitor_call_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorCallRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Ids are checked in declaration order, and the first failure jumps past the return. If both
    // list and tvAddress are missing, list is the one reported.
    missingId: {
      id = R.id.btnAddress;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Looked up as a plain View because it is only handed on to IncludeViewEmptyBinding.bind,
      // not stored directly.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so a non-null view is always passed; any exception
      // from this nested bind propagates out of this method unchanged.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      return new FragmentVisitorCallRecordBinding((LinearLayout) rootView, btnAddress, btnBack,
          list, refreshLayout, tvAddress, binding_viewEmpty);
    }
    // Turns the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
