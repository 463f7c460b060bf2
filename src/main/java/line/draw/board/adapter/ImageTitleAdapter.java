package line.draw.board.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import line.draw.board.model.ArticleModel;

import second.line.draw.board.R;

/**
 * Banner adapter that inflates banner_image_title for each page and loads the ArticleModel's img
 * into it with Glide. Only the article's img is bound here. ImageHolder caches the img view, so a
 * bind does not have to look it up again.
 */
public class ImageTitleAdapter extends BannerAdapter<ArticleModel, ImageTitleAdapter.ImageHolder> {
    public ImageTitleAdapter(List<ArticleModel> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot set to false leaves it to the banner's RecyclerView to
        // attach the page.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageHolder holder, ArticleModel data, int position, int size) {
        // Skips the memory cache but caches all data variants on disk, so a revisited page reloads
        // from disk instead of the network.
        Glide.with(holder.itemView)
                .load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }


    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;


        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.img);


        }
    }
}
