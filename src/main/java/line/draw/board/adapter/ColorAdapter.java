/*
 * Color picker adapter in which each Integer item is a color painted onto the row's v_item view.
 * The last row shows the draw_color_more drawable instead of its color, and the row at
 * selectedPosition shows the check mark. The no-argument constructor passes mask 1, so it falls
 * back to ColorPalette.getColors().
 */
package line.draw.board.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import line.draw.board.util.ColorPalette;

import second.line.draw.board.R;

/**
 * 颜色选择
 */
public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        this(null, 1, null);
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        // The first item starts out selected.
        selectedPosition = 0;
    }

    protected void bindColor(BaseViewHolder holder, int item) {
        // Looks the position up from the item value rather than from the holder, so two equal
        // colors resolve to the same position.
        int position = getItemPosition(item);
        View childView = holder.getView(R.id.v_item);
        if (position == getItemCount() - 1) {
            childView.setBackgroundResource(R.drawable.draw_color_more);
        } else {
            childView.setBackgroundColor(item);
        }

        if ((position == this.selectedPosition)) {
            holder.setVisible(R.id.check, true);
        } else {
            // Unselected rows use INVISIBLE, so the check mark keeps its space.
            holder.getView(R.id.check).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        bindColor(helper, item);
    }

    // 掩码第 0 位为 1 时使用默认颜色列表
    private static List<Integer> withDefaultColors(List<Integer> list, int mask) {
        // When bit 0 is set, even a non-null list passed in is replaced by the palette.
        if ((mask & 1) != 0) {
            list = ColorPalette.getColors();
        }
        return list;
    }

    /**
     * Only bit 0 of mask is read; other bits have no effect.
     */
    public ColorAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this(withDefaultColors(list, mask));
    }
}
