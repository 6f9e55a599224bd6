/*
 * Shows the signed-in daren's videos in a VideoFragment placed straight into the window content,
 * with no layout of its own. Each load first asks DarenManager for the daren info if it is
 * missing, then for the user videos. It copies them and posts a fragment swap to the main handler.
 * MainMoneyFragment.vChange is shared with other screens: it is cleared on pause, and if it is set
 * again while this screen is hidden, the next resume reloads the list.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elbezo.daren.DarenManager;
import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.bean.videos.VideoBean;
import com.elbezo.daren.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in daren's own user videos (the earnings tab's video entry, the ones its + publishes),
 * loaded in the background through DarenManager and listed by the daren library's VideoFragment.
 */
public class HpmDarenVideoActivity extends AppCompatActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmDarenVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的视频");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The first load; onResume can run load again right after if vChange was already set.
        load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag before another screen comes to the front means only a change made
        // while this screen is hidden survives to the next onResume; a flag left over from earlier
        // is dropped.
        MainMoneyFragment.vChange = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a video published by + (DarenStoreInfoActivity) sets vChange: the list is loaded again
        if (MainMoneyFragment.vChange) {
            load();
        }
    }

    /**
     * Builds the video list and swaps in a new VideoFragment; called from onCreate and from each
     * resume that follows a change.
     */
    private void load() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                DarenManager manager = DarenManager.getInstance();
                // Without daren info the videos are not requested at all; if getDarenInfo still
                // leaves daRenBean null, the fragment gets an empty list.
                if (manager.daRenBean == null) {
                    manager.getDarenInfo();
                }
                List<VideoBean> videos = new ArrayList<>();
                if (manager.daRenBean != null) {
                    manager.getUserVideos();
                    // The fragment gets a new list object rather than videoBeans2 itself, though
                    // the VideoBean items are the same objects.
                    videos.addAll(manager.videoBeans2);
                }
                ThreadUtils.getMainHandler().post(() -> {
                    // A commit after the state is saved would throw, and a finishing activity
                    // needs no list; in either case this load is dropped and nothing new shows
                    // until the next load.
                    if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                        // replace rather than add, so a reload swaps out the previous
                        // VideoFragment instead of stacking a second one on android.R.id.content.
                        getSupportFragmentManager().beginTransaction()
                                .replace(android.R.id.content, VideoFragment.newInstance2(videos, true))
                                .commit();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
