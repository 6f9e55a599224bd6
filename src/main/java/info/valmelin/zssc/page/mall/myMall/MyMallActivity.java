package info.valmelin.zssc.page.mall.myMall;

import info.valmelin.zssc.page.member.MyZiMaoActivity;

/** My own mall: the products I sell (MyZiMaoActivity). */
public class MyMallActivity extends MyZiMaoActivity {
}
