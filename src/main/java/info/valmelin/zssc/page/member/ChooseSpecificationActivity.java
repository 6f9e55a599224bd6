package info.valmelin.zssc.page.member;

import java.util.ArrayList;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import info.valmelin.zssc.model.SpecificationSpace;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class ChooseSpecificationActivity extends AppCompatActivity {
    public static void startIntentForResult(Activity a0, String a1, int a2, ArrayList<SpecificationSpace> a3) {
    }

    public static void startIntentForResult(Activity a0, int a1, ArrayList<SpecificationSpace> a2) {
    }

    public static void startIntentForResult(AddNewProduct a0, int a1, ArrayList<SpecificationSpace> a2) {
    }
}
