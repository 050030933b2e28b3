/*
 * Binds a header layout: a LinearLayout root with a back ImageView and a nested LinearLayout under
 * the id yyServiceUser. inflate builds R.layout.layout_conversation_head and hands the root to
 * bind. bind looks up btnBack, then yyServiceUser, and returns the binding only when both resolve.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class LayoutConversationHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout yyServiceUser;

  private LayoutConversationHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout yyServiceUser) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.yyServiceUser = yyServiceUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the addView below does that once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_conversation_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The search begins at the root's children, so a root that itself carries the id btnBack
      // would not match.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.yyServiceUser;
      LinearLayout yyServiceUser = ViewBindings.findChildViewById(rootView, id);
      if (yyServiceUser == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; btnBack and yyServiceUser are its
      // descendants, not the root.
      return new LayoutConversationHeadBinding((LinearLayout) rootView, btnBack, yyServiceUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
