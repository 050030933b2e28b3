/*
 * Adds a right offset, converted from dp once in the constructor, to each item of a horizontal
 * RecyclerView except the adapter's last, so no space trails the list.
 */
package cn.bramenex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.common.utils.DensityUtil;

/**
 * Space in dp right of every item of a horizontal list but the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalItemDecoration(Context context, int spaceDp) {
        this.space = DensityUtil.dp2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Comparing with getItemCount() - 1 leaves the last item bare; with no adapter set, no
        // offset is applied.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
