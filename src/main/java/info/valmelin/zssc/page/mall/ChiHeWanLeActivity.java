package info.valmelin.zssc.page.mall;

import android.os.Bundle;

import info.valmelin.zssc.fragment.mall.MallHomeIndexFragment;
import info.valmelin.zssc.page.BaseActivity;

/**
 * The mall home (吃喝玩乐, the mall's icon in IndexActivity): hosts MallHomeIndexFragment, whose
 * own bar has the back button that closes this screen.
 */
public class ChiHeWanLeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, MallHomeIndexFragment.newInstance()).commit();
        }
    }
}
