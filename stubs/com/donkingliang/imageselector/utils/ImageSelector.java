// Stand-in for com.donkingliang.imageselector.utils.ImageSelector (ImageSelector, not served): the
// builder that opens ImageSelectorActivity, which returns the chosen (or photographed) images as file
// paths under SELECT_RESULT, with IS_CAMERA_IMAGE telling a photo from a pick.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
  public static final String SELECT_RESULT = "select_result";
  public static final String IS_CAMERA_IMAGE = "is_camera_image";

  private ImageSelector() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The stand-in reads no media store ahead, so there is nothing to preload. */
  public static void preload(Context context) {
  }

  public static class Builder {
    private boolean onlyTakePhoto;
    private boolean useCamera = true;
    private boolean single;
    private int maxSelectCount;
    private ArrayList<String> selected;

    public Builder onlyTakePhoto(boolean onlyTakePhoto) {
      this.onlyTakePhoto = onlyTakePhoto;
      return this;
    }

    public Builder useCamera(boolean useCamera) {
      this.useCamera = useCamera;
      return this;
    }

    public Builder setSingle(boolean single) {
      this.single = single;
      return this;
    }

    public Builder canPreview(boolean canPreview) {
      return this;
    }

    /** 0 or less: no limit. */
    public Builder setMaxSelectCount(int maxSelectCount) {
      this.maxSelectCount = maxSelectCount;
      return this;
    }

    public Builder setSelected(ArrayList<String> selected) {
      this.selected = selected;
      return this;
    }

    private Intent intent(Context context) {
      return new Intent(context, ImageSelectorActivity.class)
          .putExtra(ImageSelectorActivity.ONLY_TAKE_PHOTO, onlyTakePhoto)
          .putExtra(ImageSelectorActivity.USE_CAMERA, useCamera)
          .putExtra(ImageSelectorActivity.SINGLE, single)
          .putExtra(ImageSelectorActivity.MAX_SELECT_COUNT, maxSelectCount)
          .putStringArrayListExtra(ImageSelectorActivity.SELECTED, selected);
    }

    public void start(Activity activity, int requestCode) {
      activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }
  }
}
