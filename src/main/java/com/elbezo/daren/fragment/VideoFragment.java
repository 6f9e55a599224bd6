/*
 * Shows a list of VideoBean through MyVideoRecyclerViewAdapter, with an empty view when there is
 * nothing to show, and lets the user add a new video. The floating button and the empty view's
 * button both open a bottom menu: its second entry opens ImagePicker limited to gallery videos,
 * and any other entry starts system video capture. Both results come back to onActivityResult. On
 * success, checkUri resolves a file path and, if one is found, opens DarenStoreInfoActivity with
 * the content URI as a string. The factory methods set the flags that onCreateView passes to the
 * adapter.
 */
package com.elbezo.daren.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.elbezo.daren.ContentUriUtil;
import com.elbezo.daren.R;
import com.elbezo.daren.Utils;
import com.elbezo.daren.activity.DarenStoreInfoActivity;
import com.elbezo.daren.bean.videos.VideoBean;
import com.elbezo.daren.view.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class VideoFragment extends Fragment {

    /**
     * Handed straight to the adapter; setVideoBeans stores the reference without a null check.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();

    private boolean isAdd = false;

    private boolean isUserVideo = false;

    /**
     * Leaves isAdd false, while newInstance leaves isUserVideo false, so each factory sets only
     * one adapter flag.
     */
    public static VideoFragment newInstance2(List<VideoBean> list, boolean isUserVideo) {
        VideoFragment fragment = new VideoFragment();
        fragment.setVideoBeans(list);
        fragment.setUserVideo(isUserVideo);
        return fragment;
    }

    public static VideoFragment newInstance(List<VideoBean> list, boolean isAdd) {
        VideoFragment fragment = new VideoFragment();
        fragment.setVideoBeans(list);
        fragment.setAdd(isAdd);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Marks camera results; onActivityResult treats every other request code as an ImagePicker
     * result.
     */
    private final int REQUEST_VIDEO_CAPTURE = 11112;

    private void openCamera() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // If no app can handle video capture, nothing starts and no message is shown.
        if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    private void showVideoDialog() {
        BottomMenu.show(new String[]{"拍摄视频", "相册选取"})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, which) -> {
                    // Index 1 is the second menu entry, the gallery; index 0 and any other value
                    // go to the camera.
                    if (which == 1) {
                        ImagePicker
                                .with(this)
                                .galleryOnly()
                                .galleryMimeTypes(new String[]{"video/*"})
                                .start();
                    } else {
                        try {
                            openCamera();
                        } catch (Exception e) {
                            Utils.showToast("打开相机失败， 请去设置--应用查看权限是否被关闭！");
                        }
                    }
                    return false;
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        // Set the adapter
        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport) view.findViewById(R.id.list);
        View empty = view.findViewById(R.id.empty);
        FloatingActionButton fab = view.findViewById(R.id.addVideo);
        fab.setOnClickListener(v -> {
            showVideoDialog();
        });

        Button openVideo = empty.findViewById(R.id.openVideo);
        openVideo.setOnClickListener(v -> {
            showVideoDialog();
        });
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setEmptyView(empty);
        recyclerView.setAdapter(new MyVideoRecyclerViewAdapter(videoBeans, isAdd, isUserVideo));
        // The floating button appears only for user videos with at least one item; with an empty
        // list, the empty view's button opens the same menu.
        if (isUserVideo && videoBeans.size() > 0) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        return view;
    }

    public void setVideoBeans(List<VideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    private void checkUri(Intent data) {
        Uri uri = data.getData();
        // The path is only checked for null; the URI, not the path, is what goes on to the next
        // activity.
        String filePath = ContentUriUtil.getPath(getActivity(), uri);
        if (filePath == null) {
            Utils.showToast("出现异常，请去设置--应用打开相关权限！");
        } else {
            Utils.log("uri = " + uri);
            Intent intent = new Intent(getActivity(), DarenStoreInfoActivity.class);
            intent.putExtra("uri", uri.toString());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            // Any result other than OK from capture, cancel or failure, shows the same cancel
            // toast.
            if (resultCode == Activity.RESULT_OK) {
                checkUri(data);
            } else {
                Toast.makeText(getContext(), "用户取消", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                checkUri(data);
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(getContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "用户取消", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setUserVideo(boolean userVideo) {
        isUserVideo = userVideo;
    }
}
