/*
 * Base for list adapters that track one selected row: subclasses read selectedPosition while
 * binding, and setCurrentPosition moves the selection and redraws only the old and new rows.
 */
package line.draw.board.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 有选中状态的基类
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
  protected int selectedPosition;


  public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
    super(layoutResId, data);
  }

  /**
   * Returns false and redraws nothing when position is already selected or is past the last item,
   * e.g. 5 when there are five items.
   */
  public boolean setCurrentPosition(int position) {

    if (selectedPosition == position) {
      return false;
    }
    if (position > getItemCount() - 1) {
      return false;
    }
    int lastSelectedPosition = selectedPosition;
    this.selectedPosition = position;
    notifyItemChanged(lastSelectedPosition);
    notifyItemChanged(this.selectedPosition);
    return true;
  }

}
