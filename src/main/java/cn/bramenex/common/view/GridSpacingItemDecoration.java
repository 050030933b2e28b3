/*
 * Splits each column gap between the two neighbouring cells, so every cell gets the same total
 * width, and adds a top offset to every row after the first.
 */
package cn.bramenex.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space in pixels between the cells of a grid: horizontal between columns, vertical between rows.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and 30px, the left offsets are 0, 10 and 20 and the right offsets are 20,
        // 10 and 0, so each inner gap is 30px and the outer edges get none.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Positions below spanCount form the first row, which gets no top space.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
