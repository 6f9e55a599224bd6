/*
 * Exercises the picture grid of the activity edit screen. With no pictures, the grid has a single
 * add cell, and clicking it opens an UploadCircleImageDialogFragment. A second test taps the
 * dialog's take-photo view and answers the started intent with RESULT_CANCELED; it expects no
 * LoadingDialog. A third hands a real PNG file to onSinglePhoto while the server refuses the
 * upload. It expects the loading dialog to have been shown and then closed.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.view.widget.UploadCircleImageDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The detail picture grid ends with an add cell that opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessActivitesEditActivityTest {

    @Test
    public void theAddCellOpensThePicker() {
        HpmBusinessActivitesEditActivity activity =
                Robolectric.buildActivity(HpmBusinessActivitesEditActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // A fresh screen has no pictures, so the count of 1 is the add cell alone.
        assertEquals(1, grid.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a new cell, so its visibilities show
        // how position 0 is bound: add text shown, delete control hidden.
        View add = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_Add).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_Delete).getVisibility());

        grid.performItemClick(add, 0, 0);
        // The click shows the dialog through a pending fragment transaction. Executing it now puts
        // the fragment into getFragments.
        activity.getSupportFragmentManager().executePendingTransactions();
        boolean picker = false;
        // The manager may hold other fragments, so every one is checked rather than just the
        // first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            picker |= f instanceof UploadCircleImageDialogFragment;
        }
        assertTrue(picker);
    }

    @Test
    public void aCancelledCameraUploadsNothing() {
        // The camera path runs here with storage and camera permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        HpmBusinessActivitesEditActivity activity =
                Robolectric.buildActivity(HpmBusinessActivitesEditActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        View takePhoto = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // requireView returns the dialog's inflated content, which holds the take-photo view.
            // If no picker fragment is found, takePhoto stays null.
            if (f instanceof UploadCircleImageDialogFragment) takePhoto = f.requireView().findViewById(R.id.tv_takephoto);
        }
        Tap.tap(takePhoto);

        // the camera comes back without a picture: no upload starts
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // An upload would show a LoadingDialog. The latest dialog being something else, or none at
        // all, means no upload began.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void aRefusedGalleryUploadClosesTheLoadingDialog() throws Exception {
        TestServer.reset();
        // The upload is answered with an Error status and a message instead of a file.
        TestServer.answer("File.Upload", "{\"status\":\"Error\",\"message\":\"too large\"}");
        HpmBusinessActivitesEditActivity activity =
                Robolectric.buildActivity(HpmBusinessActivitesEditActivity.class).setup().get();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 PNG is written so the upload path has a decodable image file to
            // send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Calling onSinglePhoto directly stands in for the system picture picker.
        activity.onSinglePhoto(photo.getPath()); // what the picture picker hands back
        assertNotNull(TestServer.await("File.Upload"));

        // The latest dialog is still the LoadingDialog but is no longer showing, so the error
        // answer closed it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
