/*
 * Drives the video detail screen through Robolectric to check three rules about saving and
 * loading. A new video needs a cover picture before it can be saved. A camera clip longer than one
 * minute is refused, so saving then asks for a video. A stored video with no Enable field still
 * loads its other settings. Each test builds its own activity, fills the name and remark fields
 * directly, feeds picker results in through onActivityResult, and reaches the save action through
 * the popup menu behind the more icon.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A new shop video is not saved before its cover is picked. */
@RunWith(RobolectricTestRunner.class)
public class HpmVideoManageDetialActivityTest {

    @Test
    public void asksForTheCoverBeforeSavingANewVideo() {
        // setup() runs the activity through create, start and resume so that its views exist; no
        // VideoId extra is given, so the screen opens for a new video.
        HpmVideoManageDetialActivity activity = Robolectric.buildActivity(HpmVideoManageDetialActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_video_name)).setText("店面环境");
        ((EditText) activity.findViewById(R.id.et_video_remark)).setText("店内环境");
        // Hands the screen an mp4 under request code 2404 as a finished pick; no cover is ever
        // given, so the save below has to stop at the missing picture.
        activity.onActivityResult(2404, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.mp4")));

        Tap.tap(activity.findViewById(R.id.iv_video_detail_more));
        // The menu is a PopupWindow outside the activity's view tree, so its save button is found
        // through the application's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Tap.tap(menu.getContentView().findViewById(R.id.btn_save_video));

        // 请上传图片 asks for a picture: the cover check fails even though the name, remark and video
        // are all filled in.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }

    /** A camera clip over one minute is refused, so saving asks for a video instead of uploading it. */
    @Test
    public void aRefusedLongCameraClipIsNotSaved() {
        HpmVideoManageDetialActivity activity = Robolectric.buildActivity(HpmVideoManageDetialActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_video_name)).setText("店面环境");
        ((EditText) activity.findViewById(R.id.et_video_remark)).setText("店内环境");
        Uri clip = Uri.parse("file:///sdcard/long.mp4");
        // Registers a duration of 90000 ms for exactly this data source, so the activity reads 90
        // s, which is over the 60 s limit.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, clip),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        // The result under request code 101 makes the activity check the clip's duration, and the
        // refusal toast on the next line proves it.
        activity.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(clip));
        assertEquals("时长不能超过1分钟", ShadowToast.getTextOfLatestToast());

        Tap.tap(activity.findViewById(R.id.iv_video_detail_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Tap.tap(menu.getContentView().findViewById(R.id.btn_save_video));

        // The refused clip was not kept: saving now asks for a video (请上传视频) instead of sending
        // one.
        assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());
    }

    /** A video stored without an Enable value opens for editing with the rest of its settings. */
    @Test
    public void aVideoWithoutAnEnableValueOpensForEditing() {
        TestServer.reset();
        // The canned detail has only Id, Name, InSharePool and Video, with no Enable key; because
        // InSharePool is true, the share switch must end up checked.
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Detail/3", "{\"status\":\"OK\",\"data\":"
                + "{\"Id\":3,\"Name\":\"three\",\"InSharePool\":true,\"Video\":\"shopVideo/a_3.mp4\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmVideoManageDetialActivity.class)
                .putExtra("VideoId", "3");
        HpmVideoManageDetialActivity activity =
                Robolectric.buildActivity(HpmVideoManageDetialActivity.class, intent).setup().get();
        // Waits for the detail request before reading the switch, because the response is what
        // sets the switch.
        TestServer.await("BusinessVideoManage/Detail/3");
        assertTrue(((Switch) activity.findViewById(R.id.sw_is_sahre)).isChecked());
    }
}
