package info.valmelin.zssc.r3merchbscratch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Scratch: saves a PNG of each layout of helper r3merchB (deleted at the end). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class R3MerchBShotsTest {
    static final String[] NAMES = {
            "flow_item_goods_manage_select",
            "fragment_hpm_business_customer_service",
            "fragment_hpm_business_order_page",
            "fragment_hpm_business_spell_group_all_order",
            "fragment_hpm_business_spell_group_order",
            "fragment_ordering_setting_popular_recommendation",
            "fragment_ordering_setting_required_products",
            "fragment_ordering_status_child",
            "item_business_order_page",
            "item_hpm_spell_new_goods",
            "item_hpmgoods_manage_news",
            "item_image_selector",
            "item_list_category_detial",
            "item_list_category_detial_sublist",
            "item_ordering_status_goods",
            "item_product",
            "item_tab_vertical",
            "list_item_business_card_user_record",
            "mall_page_add_or_edit_product",
            "menu_video_detail_more",
            "recycle_busienss_order_status",
            "recycle_busienss_table_status",
            "recycle_item_busienss_option_detail",
            "recycle_item_business_card_limit_goods",
            "recycle_item_business_card_user_record",
            "recycle_item_business_pass_through_setting",
            "recycle_item_business_pass_through_setting_detial",
            "recycle_item_business_printer_config_of_pired_bluetooth_device",
            "recycle_item_business_printer_config_of_useful_equipment_bluetooth_device",
            "recycle_item_business_rank_manage",
            "recycle_item_business_spell_group_order",
            "recycle_item_business_spellgroup_orders_buyer_info",
            "recycle_item_business_table_manage",
            "recycle_item_graphic_detail",
            "recycle_item_hpm_business_add_rider_group",
            "recycle_item_hpm_goods_sales",
            "recycle_item_hpm_order_print_new",
            "recycle_item_hpm_rider_group",
            "recycle_item_hpm_rider_group_rider",
            "recycle_item_invite_red_envelop_get_record",
            "recycle_item_order_push_groups",
            "recycle_item_order_push_riders",
            "recycle_item_print_config_of_lan",
            "recycle_item_recharge_record",
            "recycle_item_spell_group_goods_info_edit",
            "recycle_item_spell_group_goods_manage",
            "recycle_item_tg_goods_manage_img_detail",
            "recycle_item_tg_goods_single_spec",
            "recycle_item_title_hpm_goods_sales",
            "recycle_item_video_bind_goods",
            "recycle_item_write_off",
            "recycle_view_business_role_permissions",
            "recycle_view_business_settle_accounts_status",
            "recycle_view_scan_printer_devices",
            "recyclerview_business_browse_goods",
            "recyclerview_business_browse_user",
            "recyclerview_business_sales_total",
            "recyclerview_hpm_business_apply_record",
            "recyclerview_hpm_business_card_model",
            "recyclerview_hpm_business_group_edit",
            "recyclerview_hpm_business_hot_goods",
            "recyclerview_hpm_business_image",
            "recyclerview_hpm_business_invited_record",
            "recyclerview_hpm_business_staff_class_choose",
            "recyclerview_hpm_goods_mange_tg_content_image",
            "recyclerview_hpm_ordering_stutas",
            "recyclerview_hpm_red_envelope_manage",
            "recyclerview_hpm_red_envelope_manage_new",
            "recyclerview_hpm_red_envelope_record",
            "recyclerview_hpm_red_envelope_set",
            "recyclerview_hpm_takeout_class",
            "recyclerview_hpm_upload_banner",
            "recyclerview_zlsc_goods_class_manage_content",
            "recyclerview_zlsc_goods_class_manage_foot",
            "recyclerview_zlsc_goods_class_manage_title",
            "simple_spinner_item",
            "view_select_get_video_type"
    };

    @Test
    public void shots() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        File dir = new File("/tmp/r3merchB/screens");
        dir.mkdirs();
        for (String n : NAMES) {
            int id = a.getResources().getIdentifier(n, "layout", a.getPackageName());
            FrameLayout parent = new FrameLayout(a);
            View v;
            try {
                v = LayoutInflater.from(a).inflate(id, parent, false);
            } catch (Throwable t) { System.out.println("FAIL " + n + " " + t); continue; }
            boolean screen = n.startsWith("fragment_") || n.startsWith("mall_page");
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    screen ? View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            int h = Math.max(1, v.getMeasuredHeight());
            v.layout(0, 0, 1080, h);
            Bitmap b = Bitmap.createBitmap(1080, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            v.draw(c);
            try (FileOutputStream o = new FileOutputStream(new File(dir, n + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("SHOT " + n + " " + h);
        }
    }
}
