/*
 * Butter Knife binding for VideoPlayer: the constructor finds the top bar, video player and banner
 * container by id in the given view and assigns them to the activity's fields; unbind leaves them
 * set.
 */
package line.draw.board.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;

import second.line.draw.board.R;

public class VideoPlayer_ViewBinding implements Unbinder {
  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
