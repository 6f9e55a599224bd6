package info.valmelin.zssc.prowsscratch;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmClass.HpmBusinessRiderAdapter;
import info.valmelin.zssc.hpm.base.adapter.HpmMall.HpmBusinessEventAdapter;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;
import info.valmelin.zssc.hpm.view.dialog.AgreeTheDealDialog;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveSuccessDialogFragment;
import info.valmelin.zssc.model.InstanceMessage;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;
import info.valmelin.zssc.view.adapter.member.InstanceMessageListAdapter;
import info.valmelin.zssc.fragment.TwoFactorAuthenticationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Scratch: PNGs of rows and dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PRowsScratchTest {

    private AppCompatActivity screen(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void rows() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HpmBusinessRiderAdapter riders = new HpmBusinessRiderAdapter(a);
        List<HpmRiderInviteBean> rl = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HpmRiderInviteBean b = new HpmRiderInviteBean();
            b.setName("张三" + i); b.setPhone("1380000000" + i); b.setArea("南山区"); b.setScore(5);
            rl.add(b);
        }
        riders.setList(rl);
        save(screen(riders), "riders");

        ProductListAdapter products = new ProductListAdapter(a, cfg());
        List<MyProduct> pl = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MyProduct p = new MyProduct();
            p.setName("商品名称 " + i); p.setPrice("12.5"); p.setOriginalPrice("20"); p.setType("精选商品"); p.setPicture("x.png");
            pl.add(p);
        }
        products.setData(pl);
        save(screen(products), "products");

        InstanceMessageListAdapter msgs = new InstanceMessageListAdapter(a);
        List<InstanceMessage> ml = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            InstanceMessage m = new InstanceMessage();
            m.senderID = i % 2 == 0 ? "0" : "99"; m.messageContent = "你好，第" + i + "条消息"; m.sendDate = "1700000000";
            ml.add(m);
        }
        msgs.setData(ml, "p.png");
        save(screen(msgs), "messages");

        HpmBusinessEventAdapter events = new HpmBusinessEventAdapter(a);
        List<info.valmelin.zssc.hpm.bean.HpmEvents> el = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            info.valmelin.zssc.hpm.bean.HpmEvents e = new info.valmelin.zssc.hpm.bean.HpmEvents();
            e.setTitle("满100减20 活动" + i); e.setPicture("x.png");
            el.add(e);
        }
        events.setList(el);
        save(screen(events), "events");
    }

    @Test
    public void dialogs() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedEnvelopeReceiveSuccessDialogFragment.newInstance("商家红包", "￥8.88").show(a.getSupportFragmentManager(), "r");
        shadowOf(Looper.getMainLooper()).idle();
        saveDialog("red_envelope_success");
        new AgreeTheDealDialog(a).show();
        shadowOf(Looper.getMainLooper()).idle();
        saveDialog("agree_the_deal");
        TwoFactorAuthenticationDialogFragment.newInstance().show(a.getSupportFragmentManager(), "t");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        saveDialog("two_factor");
    }

    private static info.valmelin.zssc.model.GlobalConfigDetail cfg() {
        info.valmelin.zssc.model.GlobalConfigDetail c = new info.valmelin.zssc.model.GlobalConfigDetail();
        c.setPaymentPercent("10"); c.setSwicthFeePercent("1"); c.setSwitchPaymentPercent("1");
        return c;
    }

    private void saveDialog(String name) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        save(d.getWindow().getDecorView(), name);
    }

    private void save(AppCompatActivity a, String name) throws Exception {
        save(a.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/prows/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
