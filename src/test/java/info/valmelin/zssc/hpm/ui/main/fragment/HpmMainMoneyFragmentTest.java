/*
 * Opens the home shell's money tab (tab2), with the test server answering the daren record and
 * later calls, and follows the screens the tab starts through several levels. Those screens are
 * the profile, rank and upgrade payment, the account with its bank cards, and the video list with
 * publishing. setUp resets the server and the DarenManager singleton, so no daren record is
 * carried from one case to the next. openMoneyTab sets the login flag, builds the shell, taps
 * tab2, keeps the money fragment's view and, when logged in, waits for the GetDaren request. next
 * removes one started intent from a given activity and checks its class, so each deeper screen is
 * built from the intent the screen before it produced.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.DarenManager;
import com.elbezo.daren.activity.DarenStoreInfoActivity;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenAccountActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenProfileActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenRankActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenVideoActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.page.member.MyBankCardActivity;
import info.valmelin.zssc.page.member.WithDrawActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/** The money tab of the home shell shows the daren, opens the profile, ranks and videos. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainMoneyFragmentTest {
    /**
     * The daren record has Id 7 and UserId 42, two different values, so the tests can tell which
     * one is passed on; its Level is 1.
     */
    private static final String DAREN = "{\"status\":\"OK\",\"data\":{\"Id\":\"7\",\"UserId\":\"42\",\"Level\":1,"
            + "\"Name\":\"Amy\",\"LevelName\":\"分享达人\",\"Portrait\":\"p.png\",\"Phone\":\"138\"}}";

    /**
     * openMoneyTab sets both fields; tab is the money fragment's root view.
     */
    private HpmMainHomeActivity shell;
    private View tab;

    @Before
    public void setUp() {
        TestServer.reset();
        // DarenManager is a singleton whose daRenBean would otherwise outlive a case.
        DarenManager.getInstance().reset();
    }

    private void openMoneyTab(boolean login) {
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), login);
        shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab2));
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            // If no money fragment is present, tab stays null and the first findViewById on it
            // throws.
            if (f instanceof HpmMainMoneyFragment) tab = f.getView();
        }
        // Logged out, no daren request is expected, so nothing is waited for.
        if (login) assertNotNull(TestServer.await("ShareDaren/GetDaren"));
    }

    private Intent next(Activity activity, Class<?> screen) {
        // The intent comes from the given activity's own queue, so the caller must pass the screen
        // that did the starting.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void loggedOutTheHeaderOffersLogin() {
        openMoneyTab(false);
        assertEquals("登录/注册", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(tab.findViewById(R.id.layout_Head));
        next(shell, UserLoginActivity.class);
    }

    @Test
    public void aUserWhoIsNoDarenIsOfferedToRegister() {
        // A null data field means the user is not a daren.
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":null}");
        openMoneyTab(true);
        assertEquals("注册达人", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(tab.findViewById(R.id.layout_Head));
        // Registering opens the rank screen with the level name "分享达人" as its Rank extra.
        assertEquals("分享达人", next(shell, HpmDarenRankActivity.class).getStringExtra("Rank"));
    }

    @Test
    public void aDarenOpensTheProfileAndTheVideosOfTheSameRecord() {
        TestServer.answer("ShareDaren/GetDaren", DAREN);
        TestServer.answer("VideoShare/GetVideoShares", "{\"status\":\"OK\",\"data\":[]}");
        openMoneyTab(true);
        assertEquals("Amy", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("分享达人", ((TextView) tab.findViewById(R.id.tv_LevelName)).getText().toString());

        Tap.tap(tab.findViewById(R.id.layout_Head));
        // The profile gets the fetched record as a parcel, and its Id must be 7.
        HpmDarenDetail detail = next(shell, HpmDarenProfileActivity.class).getParcelableExtra("HpmDarenInfo");
        assertEquals("7", detail.getId());

        Tap.tap(tab.findViewById(R.id.image_Video));
        Robolectric.buildActivity(HpmDarenVideoActivity.class, next(shell, HpmDarenVideoActivity.class)).setup();
        // the daren module reads the same GetDaren answer, and asks for that daren's own user videos
        String request = TestServer.await("VideoShare/GetVideoShares");
        assertNotNull(request);
        // The videos are asked for by the record's UserId, 42, not its Id, 7.
        assertTrue(request, request.contains("userId=42"));
        // The daren module's singleton holds the same record, read from the same GetDaren answer.
        assertEquals(42, DarenManager.getInstance().daRenBean.getUserId());
    }

    @Test
    public void aLevelOneDarenUpgradesToTheFirstTierOfARank() {
        TestServer.answer("ShareDaren/GetDaren", DAREN);
        TestServer.answer("ShareDaren/Upgrade", "{\"status\":\"OK\",\"data\":{\"PaymentCode\":\"P1\",\"Amount\":\"98\"}}");
        openMoneyTab(true);
        Tap.tap(tab.findViewById(R.id.ll_Cyz));
        HpmDarenRankActivity rank = Robolectric.buildActivity(HpmDarenRankActivity.class,
                next(shell, HpmDarenRankActivity.class)).setup().get();
        TextView button = rank.findViewById(R.id.tv_Btn);
        assertEquals("立即升级", button.getText().toString());

        // For a level-1 daren, the upgrade is sent as a POST whose body asks for Level "3".
        Tap.tap(button);
        String request = TestServer.await("ShareDaren/Upgrade");
        assertTrue(request, request.startsWith("POST ") && request.contains("{\"Level\":\"3\"}"));
        Intent pay = next(rank, HpmPaymentActivity.class);
        // The payment screen gets the PaymentCode from the upgrade answer as its Code extra.
        assertEquals("P1", pay.getStringExtra("Code"));
    }

    @Test
    public void aDarenWithdrawsToOneCardAndDeletesAnother() {
        // The stored user detail holds two cards, ids 1 and 2, which the card screen lists.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"balance\":\"12.5\",\"coupon\":\"3\",\"freezeMoney\":\"0\","
                + "\"bankCardList\":[{\"id\":1,\"cardName\":\"工商银行\",\"cardNumber\":\"6222001111\"},"
                + "{\"id\":2,\"cardName\":\"建设银行\",\"cardNumber\":\"6217002222\"}]}");
        TestServer.answer("ShareDaren/GetDaren", DAREN);
        TestServer.answer("User.RemoveBankCard", "{\"status\":\"OK\",\"data\":null}");
        openMoneyTab(true);
        RecyclerView items = tab.findViewById(R.id.recyclerView);
        // Position 0 of the tab's list is the account entry.
        Tap.tap(items.findViewHolderForAdapterPosition(0).itemView); // 我的账户
        HpmDarenAccountActivity account = Robolectric.buildActivity(HpmDarenAccountActivity.class,
                next(shell, HpmDarenAccountActivity.class)).setup().get();
        Tap.tap(account.findViewById(R.id.tv_TiXian));
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class,
                next(account, MyBankCardActivity.class)).setup().get();
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        assertEquals(2, list.getAdapter().getItemCount());

        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bank_card));
        // Choosing the first card passes its number to the withdraw screen as cardNumber.
        assertEquals("6222001111", next(cards, WithDrawActivity.class).getStringExtra("cardNumber"));

        Tap.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The positive button confirms deleting the second card.
        Tap.tap(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        String request = TestServer.await("User.RemoveBankCard");
        // The removal request names id 2, the second card.
        assertTrue(request, request.contains("id=2"));
        // Both the shown list and the stored user detail drop from two cards to one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, PersistenceUtil.getUserDetailInfo(cards).getBankCardList().size());
    }

    @Test
    public void aVideoPublishedFromMyVideosIsListedOnComingBack() throws Exception {
        TestServer.answer("ShareDaren/GetDaren", DAREN);
        TestServer.answer("VideoShare/GetVideoShares", "{\"status\":\"OK\",\"data\":[{\"id\":1,\"title\":\"探店\",\"cover\":\"a.png\"}]}");
        openMoneyTab(true);
        Tap.tap(tab.findViewById(R.id.image_Video));
        ActivityController<HpmDarenVideoActivity> videos = Robolectric.buildActivity(HpmDarenVideoActivity.class,
                next(shell, HpmDarenVideoActivity.class)).setup();
        assertNotNull(TestServer.await("VideoShare/GetVideoShares"));

        // the picker hands a video back to the list's +, which opens the publish screen
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Three bytes are enough, since the file only needs to exist at the path.
        Files.write(clip.toPath(), new byte[] {1, 2, 3});
        // Registering a frame for the path lets the media metadata retriever make a thumbnail from
        // the clip.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The result goes straight to the fragment in android.R.id.content with request code 1 and
        // the file's Uri, as though the picker had returned it.
        videos.get().getSupportFragmentManager().findFragmentById(android.R.id.content)
                .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        Intent open = next(videos.get(), DarenStoreInfoActivity.class);
        // The video screen is paused and stopped while the publish screen is in front; its later
        // restart and resume trigger the reload.
        videos.pause().stop();
        DarenStoreInfoActivity publish = Robolectric.buildActivity(DarenStoreInfoActivity.class, open).setup().get();
        // These answers are registered before confirm is tapped, and the new list puts the
        // published video first.
        TestServer.answer("UploadFile/GetOssStsToken", "{\"status\":\"OK\",\"data\":{\"accessKeyId\":\"k\","
                + "\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"bucket\":\"videos\"}}");
        TestServer.answer("File/Upload", "{\"status\":\"OK\",\"data\":{\"uploadPath\":\"/up/c.png\"}}");
        TestServer.answer("VideoShare/Save", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("VideoShare/GetVideoShares", "{\"status\":\"OK\",\"data\":[{\"id\":2,\"title\":\"新品试做\","
                + "\"cover\":\"/up/c.png\"},{\"id\":1,\"title\":\"探店\",\"cover\":\"a.png\"}]}");
        ((TextView) publish.findViewById(R.id.storeIntro)).setText("新品试做");
        Tap.tap(publish.findViewById(R.id.confirmBtn));
        String save = TestServer.await("VideoShare/Save");
        // The saved cover is the uploadPath from the File/Upload answer.
        assertTrue(save, save != null && save.contains("Cover=/up/c.png"));
        // Clearing the request log means the await below can only match a reload made after coming
        // back.
        TestServer.requests().clear();

        // back on 我的视频: the list is loaded again and shows the new video first
        videos.restart().resume();
        assertNotNull(TestServer.await("VideoShare/GetVideoShares"));
        RecyclerView list = videos.get().findViewById(R.id.list);
        // The list is measured and laid out by hand to 480 by 800, so its first row is bound
        // before it is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoName);
        assertEquals("新品试做", title.getText().toString());
    }
}
