/*
 * Picks one list page from the launching intent and places it in daren_video_container as a
 * fragment. The fans and follows lists are taken straight from the DarenManager singleton and
 * shown at once. The shop video list is fetched on a worker thread through ThreadUtils and handed
 * back to the main thread. There it is shown only while the activity is not finishing and its
 * state has not been saved. The up arrow finishes the activity.
 */
package com.elbezo.daren.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elbezo.daren.DarenManager;
import com.elbezo.daren.GsonUtils;
import com.elbezo.daren.R;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.videos.VideoBean;
import com.elbezo.daren.fragment.DarenFanFragment;
import com.elbezo.daren.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one list page: with extra "type" 1 the daren's fans, 2 the darens it follows; with extra
 * "businessId" that shop's pool videos, each with an add button that puts it in the daren's
 * videos.
 */
public class DarenVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daren_video);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A missing or unknown type reads as 0 and falls through to the shop video branch.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("粉丝");
            show(DarenFanFragment.newInstance(DarenManager.getInstance().daRenFans, true));
        } else if (type == 2) {
            setTitle("关注");
            show(DarenFanFragment.newInstance(DarenManager.getInstance().daRenFollows, false));
        } else {
            setTitle("商家视频");
            // A missing businessId is sent to the server as 0.
            int businessId = getIntent().getIntExtra("businessId", 0);
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onSuccess(String result) {
                    // The request runs here on a thread of the cached pool, and its result is
                    // posted back because the fragment transaction belongs on the main thread.
                    List<VideoBean> videos = getBusinessVideos(businessId);
                    ThreadUtils.getMainHandler().post(() -> {
                        // A commit after the state is saved throws IllegalStateException, and a
                        // finishing activity has no use for the list, so the result is dropped in
                        // both cases.
                        if (!isFinishing() && !getSupportFragmentManager().isStateSaved())
                            show(VideoFragment.newInstance(videos, true));
                    });
                }
            });
        }
    }

    /**
     * First page of up to 100 videos the shop offers darens; empty when the request fails.
     */
    private List<VideoBean> getBusinessVideos(int businessId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        // Every parameter goes as a string; for example, businessId 42 is sent as "42".
        params.put("businessId", "" + businessId);
        ResponseData data = Utils.httpGet("Distribution/VideoPool/GetAllForDaRen", params);
        List<VideoBean> videos = new ArrayList<>();
        // A null answer or null data leaves the list empty. Data that is not an array of VideoBean
        // makes Gson throw; SimpleTask catches and logs that, so no fragment is shown.
        if (data != null && data.getData() != null) {
            List<VideoBean> list = GsonUtils.fromJson(data.getData(), GsonUtils.getListType(VideoBean.class));
            if (list != null) videos.addAll(list);
        }
        return videos;
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container held, so a later call swaps the page
        // instead of stacking one on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.daren_video_container, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This is the up arrow enabled in onCreate; it closes the page rather than navigating to a
        // parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
