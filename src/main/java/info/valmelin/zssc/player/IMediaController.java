/*
 * Declares what a media player view needs from its controller: showing, hiding, anchoring,
 * enabling and binding a MediaPlayerControl.
 */
package info.valmelin.zssc.player;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);

    void show();

    void showOnce(View view);
}
