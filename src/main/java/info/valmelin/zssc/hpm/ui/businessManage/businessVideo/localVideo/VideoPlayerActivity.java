package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.localVideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one video (a URL, a local path or a stored file key) full screen with the standard controls; with autoPlay
 * it starts at once.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    private VideoView videoView;

    public static void startIntent(Context context, String video, boolean autoPlay) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("Video", video);
        intent.putExtra("AutoPlay", autoPlay);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        String video = getIntent().getStringExtra("Video");
        if (video != null) {
            // A stored OSS key ("shopVideo/a_1.mp4") is played from the file host, as
            // HpmVideoManageDetialActivity plays it.
            if (!video.contains("://") && !video.startsWith("/")) {
                video = "http://files.example/" + video;
            }
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(video));
            if (getIntent().getBooleanExtra("AutoPlay", false)) {
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
