/*
 * Spaces a grid of sectioned items so every column gives up the same total horizontal offset while
 * the outer edges keep a fixed side spacing. On the first getItemOffsets call with a
 * GridLayoutManager and a BaseSectionQuickAdapter, it binds that adapter and registers an observer
 * that rebuilds the section ranges on any data change. It also converts the dp settings to pixels
 * once. Each item's offsets then depend on its 1-based place in its section. The column decides
 * left and right, and a section's first and last rows get sectionSpacing. Other layout managers or
 * adapters fall back to the default zero offsets.
 */
package line.draw.board.space;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private BaseSectionQuickAdapter adapter;
    /**
     * Inclusive ranges of data positions between header items, rebuilt in full from the adapter by
     * rebuildSections.
     */
    private List<Section> sections = new ArrayList<>();
    private RecyclerView.AdapterDataObserver dataObserver = new SectionDataObserver();

    /**
     * -1 means the value has not yet been converted from dp; getItemOffsets calls computeSpacing
     * while either value is negative.
     */
    private int horizontalSpacing = -1;
    private int topSpacing = -1;
    private int sideSpacing;
    private int sectionSpacing; // 首尾间距
    /**
     * Total left plus right offset given to every item, so all columns lose the same width.
     */
    private int averageGap;

    private float horizontalSpacingDp;
    private float topSpacingDp;
    private float sideSpacingDp;
    private float sectionSpacingDp; // 首尾间距

    public GridSectionAverageGapItemDecoration(float horizontalSpacingDp, float topSpacingDp, float sideSpacingDp, float sectionSpacingDp) {
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.topSpacingDp = topSpacingDp;
        this.sideSpacingDp = sideSpacingDp;
        this.sectionSpacingDp = sectionSpacingDp;
    }

    /**
     * Linear scan that returns the first section whose range holds the position, or null when none
     * does.
     */
    private Section findSection(int position) {
        for (Section section : sections) {
            if (section.containsPosition(position)) {
                return section;
            }
        }
        return null;
    }

    /**
     * position is 1-based within the section. The last row holds sectionSize % spanCount items, or
     * a full row when that is zero. Example: size 7, span 3 gives lastRowCount = 1, so only 7 is in
     * the last row; size 6 gives positions 4 to 6.
     */
    private boolean isInLastRow(int position, int spanCount, int sectionSize) {
        int lastRowCount = sectionSize % spanCount;
        if (lastRowCount == 0) {
            lastRowCount = spanCount;
        }
        return position > sectionSize - lastRowCount;
    }

    /**
     * startPos and endPos are both inclusive, so a section from 5 to 7 has size 3.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean containsPosition(int position) {
            return position >= startPos && position <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    /**
     * Rebuilds the sections whenever the adapter's items change.
     */
    private class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildSections();
        }
    }

    // 按 header 把数据划分为各个分组的起止位置
    private void rebuildSections() {
        // Header items split the list. Each section starts one past such an item and
        // ends one before the next. Example: true at 0 and 4 in 8 items gives sections 1..3 and
        // 5..7.
        if (adapter != null) {
            sections.clear();
            int itemCount = adapter.getItemCount();
            Section currentSection = new Section();
            for (int i = 0; i < itemCount; i++) {
                SectionEntity item = (SectionEntity) adapter.getItem(i);
                if (item != null && item.isHeader()) {
                    // A header at index 0 has no section before it, so only later headers close
                    // the running section.
                    if (i != 0) {
                        currentSection.endPos = i - 1;
                        sections.add(currentSection);
                    }
                    currentSection = new Section();
                    currentSection.startPos = i + 1;
                    continue;
                }
                // Each non-header item extends the running section up to itself.
                currentSection.endPos = i;
            }
            // Section does not override equals, so contains checks identity; this adds the
            // still-open last section, which a header only adds when it closes that section.
            if (!sections.contains(currentSection)) {
                sections.add(currentSection);
            }
        }
    }

    /**
     * Unregistering first stops the old adapter from triggering rebuilds. The immediate rebuild
     * covers data already present, because the observer only reports later changes.
     */
    private void bindAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(dataObserver);
        rebuildSections();
    }

    /**
     * applyDimension multiplies each dp value by the display density and the cast truncates, so
     * 10dp at density 2.75 gives 27px. averageGap keeps the span count of this call: side 16,
     * horizontal 8 and span 3 give (32 + 16) / 3 = 16.
     */
    private void computeSpacing(RecyclerView parent, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        // Display metrics come from the RecyclerView's display only on API 17 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(dm);
        }

        this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, dm);
        this.topSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topSpacingDp, dm);
        this.sideSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideSpacingDp, dm);
        this.sectionSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacingDp, dm);
        this.averageGap = (sideSpacing * 2 + horizontalSpacing * (spanCount - 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
            // Binding follows whichever BaseSectionQuickAdapter the RecyclerView currently holds
            // and moves the observer when that adapter changes.
            if (this.adapter != adapter) {
                bindAdapter(adapter);
            }

            int spanCount = gridLayoutManager.getSpanCount();
            // Subtracting the adapter's header layout count turns the child position into a data
            // index, which is what getItem and the sections use.
            int position = parent.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();
            SectionEntity data = (SectionEntity) adapter.getItem(position);
            // Items with no data, and headers, get no spacing.
            if (data == null || data.isHeader()) {
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSection(position);
            if (horizontalSpacing < 0 || topSpacing < 0) {
                computeSpacing(parent, spanCount);
            }

            // Every row gets topSpacing above it and no bottom offset, except that the section's
            // first and last rows are adjusted below.
            outRect.top = topSpacing;
            outRect.bottom = 0;

            // positionInSection is 1-based inside the section, so positionInSection % spanCount is 1 in
            // the first column and 0 in the last.
            int positionInSection = position - section.startPos + 1;
            // With side 16, horizontal 8, span 3 and averageGap 16, the three columns get
            // left/right 16/0, 8/8 and 0/16. Each gap between neighbours is then 0 + 8 = 8, and
            // each item still gives up 16 in total. With span 2, only cases 1 and 0 occur.
            switch (positionInSection % spanCount) {
                case 1:
                    outRect.left = sideSpacing;
                    outRect.right = averageGap - outRect.left;
                    break;
                case 0:
                    outRect.left = averageGap - sideSpacing;
                    outRect.right = sideSpacing;
                    break;
                default:
                    // For 0-based column c, left is sideSpacing + c * (horizontalSpacing -
                    // averageGap), so one column's right plus the next column's left always equals
                    // horizontalSpacing.
                    outRect.left = sideSpacing + (positionInSection - 1) % spanCount * (horizontalSpacing - averageGap);
                    outRect.right = averageGap - outRect.left;
                    break;
            }

            // A positionInSection of up to spanCount is the section's first row, which takes
            // sectionSpacing above it instead of topSpacing.
            if (positionInSection - spanCount <= 0) {
                outRect.top = sectionSpacing; // first line in this section
            }
            if (isInLastRow(positionInSection, spanCount, section.size())) {
                outRect.bottom = sectionSpacing; // last line in this section
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
