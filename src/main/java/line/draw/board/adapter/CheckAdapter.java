/*
 * Binds each string label into a row whose button is marked selected, with its line image shown,
 * only for the row at selectedPosition. Nothing in this class changes selectedPosition, so it
 * keeps its default of 0.
 */
package line.draw.board.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import second.line.draw.board.R;

public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;

    protected CheckAdapter() {
        super(0);
    }

    @Override protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.btn,item);
        ImageView line = helper.getView(R.id.line);
        View button = helper.getView(R.id.btn);
        // GONE rather than INVISIBLE removes the line's space from unselected rows.
        if (helper.getAdapterPosition() == selectedPosition) {
            button.setSelected(true);
            line.setVisibility(View.VISIBLE);
        } else {
            button.setSelected(false);
            line.setVisibility(View.GONE);
        }

    }
}
