package info.valmelin.zssc.r3rdscratch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class R3rdScratchTest {
    static final File DIR = new File("/tmp/r3riderdaren/screens");

    static void save(View view, String name) throws Exception {
        DIR.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        SHOTS.add(bitmap);
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static final java.util.List<Bitmap> SHOTS = new java.util.ArrayList<>();

    static void sheets() throws Exception {
        int w = 411, h = 731;
        for (int s = 0; s < SHOTS.size(); s += 8) {
            Bitmap sheet = Bitmap.createBitmap(w * 4 + 30, h * 2 + 10, Bitmap.Config.ARGB_8888);
            sheet.eraseColor(Color.BLACK);
            Canvas c = new Canvas(sheet);
            for (int i = s; i < Math.min(s + 8, SHOTS.size()); i++) {
                int k = i - s;
                Bitmap b = SHOTS.get(i);
                c.drawBitmap(b, new android.graphics.Rect(0, 0, b.getWidth(), b.getHeight()),
                        new android.graphics.Rect((k % 4) * (w + 10), (k / 4) * (h + 10), (k % 4) * (w + 10) + w, (k / 4) * (h + 10) + h), null);
            }
            try (FileOutputStream out = new FileOutputStream(new File(DIR, "sheet" + (s / 8) + ".png"))) {
                sheet.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void screens() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] ids = {R.layout.activity_add_distribution, R.layout.activity_daren_class_manager, R.layout.activity_daren_store, R.layout.activity_daren_video, R.layout.activity_daren_web_view, R.layout.activity_hpm_apply_rider, R.layout.activity_hpm_daren_account, R.layout.activity_hpm_daren_apply, R.layout.activity_hpm_daren_profile, R.layout.activity_hpm_daren_rank, R.layout.activity_hpm_main, R.layout.activity_hpm_my_daren, R.layout.activity_hpm_my_jiameng, R.layout.activity_hpm_my_jiameng_apply_record, R.layout.activity_hpm_rider_account, R.layout.activity_hpm_rider_main, R.layout.activity_hpm_rider_main_new, R.layout.activity_hpm_rider_profile, R.layout.activity_hpm_rider_take_order_info, R.layout.activity_hpm_rider_take_out_success, R.layout.activity_hpm_share_daren, R.layout.fragemnt_merchant_settlement_fragment, R.layout.fragment_daren_store_info, R.layout.fragment_hpm_daren_rebates, R.layout.fragment_hpm_daren_referee_rebates, R.layout.fragment_hpm_main_business, R.layout.fragment_hpm_main_business_new, R.layout.fragment_hpm_main_home, R.layout.fragment_hpm_main_message, R.layout.fragment_hpm_mall_my, R.layout.fragment_hpm_rider_map, R.layout.fragment_hpm_rider_order, R.layout.fragment_hpm_rider_order_new, R.layout.fragment_hpm_rider_statistical, R.layout.fragment_hpm_rider_take_order, R.layout.fragment_hpmqs_home_my, R.layout.fragment_main_money, R.layout.fragment_shop, R.layout.fragment_shop_add, R.layout.fragment_shop_list, R.layout.fragment_video, R.layout.fragment_video_list, R.layout.page_index};
        String[] names = {"activity_add_distribution", "activity_daren_class_manager", "activity_daren_store", "activity_daren_video", "activity_daren_web_view", "activity_hpm_apply_rider", "activity_hpm_daren_account", "activity_hpm_daren_apply", "activity_hpm_daren_profile", "activity_hpm_daren_rank", "activity_hpm_main", "activity_hpm_my_daren", "activity_hpm_my_jiameng", "activity_hpm_my_jiameng_apply_record", "activity_hpm_rider_account", "activity_hpm_rider_main", "activity_hpm_rider_main_new", "activity_hpm_rider_profile", "activity_hpm_rider_take_order_info", "activity_hpm_rider_take_out_success", "activity_hpm_share_daren", "fragemnt_merchant_settlement_fragment", "fragment_daren_store_info", "fragment_hpm_daren_rebates", "fragment_hpm_daren_referee_rebates", "fragment_hpm_main_business", "fragment_hpm_main_business_new", "fragment_hpm_main_home", "fragment_hpm_main_message", "fragment_hpm_mall_my", "fragment_hpm_rider_map", "fragment_hpm_rider_order", "fragment_hpm_rider_order_new", "fragment_hpm_rider_statistical", "fragment_hpm_rider_take_order", "fragment_hpmqs_home_my", "fragment_main_money", "fragment_shop", "fragment_shop_add", "fragment_shop_list", "fragment_video", "fragment_video_list", "page_index"};
        for (int i = 0; i < ids.length; i++) {
            try {
                a.setContentView(ids[i]);
                ShadowLooper.idleMainLooper();
                save(a.getWindow().getDecorView(), names[i]);
            } catch (Throwable t) {
                System.out.println("FAIL " + names[i] + " " + t);
            }
        }
        LinearLayout box = new LinearLayout(a);
        box.setOrientation(LinearLayout.VERTICAL);
        a.setContentView(box);
        LayoutInflater inf = LayoutInflater.from(a);
        for (int id : new int[]{R.layout.daren_class_item, R.layout.daren_fan_fragement, R.layout.daren_store_fragment_item, R.layout.item_add_distribution, R.layout.item_merchant_settlemen, R.layout.recycle_item_foot, R.layout.recycle_item_grid_view, R.layout.recycle_item_header, R.layout.recycle_item_home_red_envelope, R.layout.recycle_item_hpm_beer_kittles_tabhandle, R.layout.recycle_item_hpm_main_my_item, R.layout.recycle_item_hpm_order_item, R.layout.recycle_item_tablayout, R.layout.recyclerview_hpm_daren, R.layout.recyclerview_hpm_daren_referee_rebates, R.layout.recyclerview_hpm_main_business, R.layout.recyclerview_hpm_rider_account, R.layout.view_index_button_item, R.layout.view_pop_request_open_locate}) {
            box.addView(inf.inflate(id, box, false));
            View sep = new View(a);
            sep.setBackgroundColor(Color.GRAY);
            box.addView(sep, new LinearLayout.LayoutParams(-1, 4));
        }
        ShadowLooper.idleMainLooper();
        save(a.getWindow().getDecorView(), "rows");
        sheets();
    }
}
