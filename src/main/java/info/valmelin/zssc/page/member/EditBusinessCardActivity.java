package info.valmelin.zssc.page.member;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class EditBusinessCardActivity extends AppCompatActivity {
    public static void startIntent(Fragment a0, String a1, int a2) {
    }
}
