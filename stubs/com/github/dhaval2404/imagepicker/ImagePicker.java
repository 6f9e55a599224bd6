// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (dhaval2404 ImagePicker, not served): the
// gallery-only pick the app uses, through the system picker for the given MIME types; the result comes
// back to onActivityResult with request code 2404 and the chosen Uri as the Intent's data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
  public static final int REQUEST_CODE = 2404;
  public static final int RESULT_ERROR = 64;
  public static final String EXTRA_ERROR = "extra.error";

  public static Builder with(Activity activity) {
    return new Builder(activity, null);
  }

  public static Builder with(Fragment fragment) {
    return new Builder(null, fragment);
  }

  public static String getError(Intent data) {
    String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
    return error != null ? error : "Unknown Error!";
  }

  public static class Builder {
    private final Activity activity;
    private final Fragment fragment;
    private String[] mimeTypes = {"image/*"};

    Builder(Activity activity, Fragment fragment) {
      this.activity = activity;
      this.fragment = fragment;
    }

    public Builder galleryOnly() {
      return this;
    }

    public Builder galleryMimeTypes(String[] mimeTypes) {
      this.mimeTypes = mimeTypes;
      return this;
    }

    public void start() {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
          .setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*")
          .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
      if (fragment != null) {
        fragment.startActivityForResult(intent, REQUEST_CODE);
      } else {
        activity.startActivityForResult(intent, REQUEST_CODE);
      }
    }
  }
}
