/*
 * Draws a divider Drawable between RecyclerView items along one axis. getItemOffsets reserves a
 * gap the size of the divider's intrinsic height above each item (VERTICAL) or its intrinsic width
 * to its left (HORIZONTAL). onDrawOver then paints the divider into that same gap for each
 * attached child, on top of the children. Both methods return early when the divider is null.
 */
package line.draw.board.space;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    // 分割线 Drawable
    private Drawable divider;

    // RecyclerView Orientation
    private int orientation;

    /**
     * orientation must equal GridLayoutManager.VERTICAL or HORIZONTAL; any other value reserves no
     * gap and draws nothing.
     */
    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Layout position 0 is the first item, so it has no preceding neighbour and gets no gap.
        if (parent.getChildLayoutPosition(view) < 1) {
            return;
        }
        if (orientation == GridLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == GridLayoutManager.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // The top divider runs from the left padding edge to the full parent width, so it ignores
        // the parent's right padding.
        int width = parent.getWidth();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Only the gaps that getItemOffsets reserves get a divider.
            if (parent.getChildLayoutPosition(child) < 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + child.getPaddingLeft();
            // The top divider ends just above the child's top margin and is exactly as tall as the
            // gap reserved in getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - divider.getIntrinsicHeight();
            int sideTop = child.getTop() + params.topMargin;
            int sideBottom = child.getBottom() + params.bottomMargin;
            // The side divider ends at the child's left margin edge, is as wide as the reserved
            // gap and runs down the child's height.
            int sideRight = child.getLeft() - params.leftMargin;
            int sideLeft = sideRight - divider.getIntrinsicWidth();

            if (orientation == GridLayoutManager.HORIZONTAL) {
                // 左侧分割线
                divider.setBounds(sideLeft, sideTop, sideRight, sideBottom);
                divider.draw(c);
            } else if (orientation == GridLayoutManager.VERTICAL) {
                // 顶部分割线
                divider.setBounds(left, top, width, bottom);
                divider.draw(c);
            }
        }
    }
}
