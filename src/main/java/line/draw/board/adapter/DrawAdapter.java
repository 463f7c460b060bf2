/*
 * Shows each string item as an image that Glide loads into the row's img view, with ic_empty
 * displayed while the load is pending.
 */
package line.draw.board.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import second.line.draw.board.R;

public class DrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DrawAdapter(List<String> data) {
        super(R.layout.item_draw, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide is scoped to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));

    }
}
