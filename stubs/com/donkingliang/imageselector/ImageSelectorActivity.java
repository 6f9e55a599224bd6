// Stand-in for com.donkingliang.imageselector.ImageSelectorActivity (ImageSelector, not served): asks
// the system camera or picker for images (the choice "camera / album" first when both are allowed),
// copies them into the app's cache and returns their paths as ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
  public static final String ONLY_TAKE_PHOTO = "only_take_photo";
  public static final String USE_CAMERA = "use_camera";
  public static final String SINGLE = "single";
  public static final String MAX_SELECT_COUNT = "max_select_count";
  public static final String SELECTED = "selected";
  private static final int CAMERA = 1;
  private static final int ALBUM = 2;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      return;
    }
    Intent intent = getIntent();
    if (intent.getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
      takePhoto();
    } else if (intent.getBooleanExtra(USE_CAMERA, true)) {
      // The real selector shows its own album grid with a camera tile and preview. Here the choice
      // goes through this dialog and the system picker.
      new AlertDialog.Builder(this)
          .setItems(new String[] {"Camera", "Album"}, (d, which) -> {
            if (which == 0) {
              takePhoto();
            } else {
              pick();
            }
          })
          .setOnCancelListener(d -> finish())
          .show();
    } else {
      pick();
    }
  }

  private void takePhoto() {
    // No EXTRA_OUTPUT is passed, so the camera app returns only a small thumbnail bitmap in the
    // "data" extra. The real library saves the full-size photo to a file.
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
  }

  private void pick() {
    // The SELECTED list is never read, so earlier picks are not pre-checked as they are in the
    // real selector.
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(SINGLE, false));
    startActivityForResult(pick, ALBUM);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ArrayList<String> paths = new ArrayList<>();
    if (resultCode == RESULT_OK && data != null) {
      try {
        if (requestCode == CAMERA) {
          Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
          if (photo instanceof Bitmap) {
            File file = newFile();
            try (OutputStream out = new FileOutputStream(file)) {
              ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            paths.add(file.getAbsolutePath());
          } else if (data.getData() != null) {
            paths.add(copy(data.getData()));
          }
        } else {
          int max = getIntent().getIntExtra(MAX_SELECT_COUNT, 0);
          ClipData clip = data.getClipData();
          if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && (max <= 0 || paths.size() < max); i++) {
              paths.add(copy(clip.getItemAt(i).getUri()));
            }
          } else if (data.getData() != null) {
            paths.add(copy(data.getData()));
          }
        }
      } catch (IOException e) {
        paths.clear();
      }
    }
    if (paths.isEmpty()) {
      setResult(RESULT_CANCELED);
    } else {
      setResult(RESULT_OK, new Intent()
          .putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
          .putExtra(ImageSelector.IS_CAMERA_IMAGE, requestCode == CAMERA));
    }
    finish();
  }

  private File newFile() {
    File dir = new File(getCacheDir(), "image_selector");
    dir.mkdirs();
    return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
  }

  private String copy(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    File file = newFile();
    try (InputStream in = getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        throw new IOException("Cannot read " + uri);
      }
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    }
    return file.getAbsolutePath();
  }
}
