/*
 * Lists ArticleModel rows using the item_main3 layout. Each row's img is loaded with Glide,
 * showing ic_empty until it arrives, and its title is set as text. The data is supplied after
 * construction, because the constructor takes no list.
 */
package line.draw.board.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import line.draw.board.model.ArticleModel;

import second.line.draw.board.R;

public class Main3Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Main3Adapter() {
        super(R.layout.item_main3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.title);
    }
}
