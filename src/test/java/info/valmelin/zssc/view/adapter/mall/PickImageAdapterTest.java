/*
 * Serves two camera pictures from a test MediaStore provider, opens PickImagesActivity with
 * storage read permission, and follows each row's chosen mark: both start unchecked, a tap checks
 * the first alone, and a second tap unchecks it.
 */
package info.valmelin.zssc.view.adapter.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.mall.myMall.PickImagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The phone's pictures to pick from: a tapped picture shows as chosen, a second tap unchooses it. */
@RunWith(RobolectricTestRunner.class)
public class PickImageAdapterTest {

    /** The phone's picture store, with two camera pictures. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets these same two rows with only the DATA column, whatever the uri,
            // projection, selection or order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/storage/emulated/0/DCIM/Camera/a.jpg"});
            cursor.addRow(new Object[]{"/storage/emulated/0/DCIM/Camera/b.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives null, and delete and update report no rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Settles pending work, finds the row's iv_choose image by adapter position, and returns the
     * drawable resource id Robolectric records it was made from, so marks compare as R.drawable
     * ids.
     */
    private static int mark(RecyclerView list, int position) {
        TestServer.settle();
        ImageView mark = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_choose);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTappedPictureShowsAsChosen() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so a permission check at its start passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registered under the MediaStore authority so the activity's image queries reach
        // Pictures.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Pictures.class));
        PickImagesActivity activity = Robolectric.buildActivity(PickImagesActivity.class,
                new android.content.Intent(app, PickImagesActivity.class).putExtra("imageLimit", 2).putExtra("type", 1))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_pickimage);
        // One row per provider row: the adapter adds no cell of its own.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(R.drawable.unchecked2, mark(list, 0));

        View first = list.getLayoutManager().findViewByPosition(0);
        Tap.tap(first);
        assertEquals(R.drawable.checked2, mark(list, 0));
        assertEquals(R.drawable.unchecked2, mark(list, 1));
        // The row is looked up again rather than reusing first, as the first tap may rebind
        // position 0 to another view.
        Tap.tap(list.getLayoutManager().findViewByPosition(0));
        assertEquals(R.drawable.unchecked2, mark(list, 0));
    }
}
