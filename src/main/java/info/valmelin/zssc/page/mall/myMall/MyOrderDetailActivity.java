package info.valmelin.zssc.page.mall.myMall;

import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class MyOrderDetailActivity extends AppCompatActivity {
}
