/*
 * Splits a fixed horizontal spacing between grid columns and adds a top gap to each row after the
 * first. It uses raw adapter positions and a span count that must match the layout manager's.
 */
package line.draw.board.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 分割列数
    private int topSpacing;
    private int spacing;

    public GridSpaceItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 当前item position
        int column = position % spanCount; // item 所在列
        // With span 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0, so
        // neighbours sit 30 apart and the outer edges get nothing.
        outRect.left = column * spacing / spanCount; // 左间距
        outRect.right = spacing - (column + 1) * spacing / spanCount; // 右间距
        if (position >= spanCount) {
            outRect.top = topSpacing; // 非第一行的顶部间距
        }
    }
}
