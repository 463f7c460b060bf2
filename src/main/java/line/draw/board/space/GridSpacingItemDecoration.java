/*
 * Gives grid items spacing by column after skipping a set number of leading header positions,
 * which get zero offsets. With includeEdge, the outer edges also get the full spacing and each
 * item gets it below. Without includeEdge, only the gaps between columns and between rows get
 * spacing.
 */
package line.draw.board.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 分割列数
    private int spacing; // 间距
    private int topSpacing;
    private boolean includeEdge; // 是否包括边缘
    private int headerCount; // header 数量，用于跳过装饰

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter positions below headerCount become negative and are treated as headers.
        int position = parent.getChildAdapterPosition(view) - headerCount; // 当前item position
        if (position < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            int column = position % spanCount; // item 所在列

            if (includeEdge) {
                // 包括边缘，左右均分
                outRect.left = spacing - column * spacing / spanCount; // 左间距
                outRect.right = (column + 1) * spacing / spanCount; // 右间距
                // Only the first data row gets topSpacing above it; later rows are separated by
                // the previous row's bottom spacing.
                if (position < spanCount) { // 第一行的顶部间距
                    outRect.top = topSpacing;
                }
                outRect.bottom = spacing; // item 底部间距
            } else {
                // 不包括边缘
                outRect.left = column * spacing / spanCount; // 左间距
                outRect.right = spacing - (column + 1) * spacing / spanCount; // 右间距
                if (position >= spanCount) {
                    outRect.top = topSpacing; // 非第一行的顶部间距
                }
            }
        }
    }
}
