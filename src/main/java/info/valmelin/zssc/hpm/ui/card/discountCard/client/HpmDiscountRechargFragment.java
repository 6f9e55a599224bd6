/*
 * Shows a dialog pinned to the bottom of the screen that loads recharge packages from
 * "Discount/GetCardSet", lists three of them as pay/receive pairs, and reports the chosen pay
 * amount to the host activity. The response is a JSON object whose keys are copied into pkgs, then
 * split into the parallel lists pkgPay and pkgsMonney, so one index refers to one package. Tapping
 * a package sets curPosition and restyles the three slots; confirming passes pkgPay at that index
 * to the host. The host must implement OnItemClickListener, and the reference to it is dropped on
 * detach.
 */
package info.valmelin.zssc.hpm.ui.card.discountCard.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HpmDiscountRechargFragment extends DialogFragment {
    private TextView tvPackage1;
    private TextView tvPackage2;
    private TextView tvPackage3;
    private Button btnDetermine;
    private OnItemClickListener onItemClickListener;
    private HpmDiscountRechargPackageBean packageBean;
    /**
     * Index of the highlighted slot, 0 to 2; it starts at 0, so confirming without a tap picks the
     * first package.
     */
    private int curPosition = 0;

    /**
     * Maps each package's pay amount (key) to the amount it yields (value), both kept as strings.
     */
    Map<String, String> pkgs = new HashMap<>();
    /**
     * Filled in the same loop as pkgPay, so pkgPay.get(i) and pkgsMonney.get(i) describe the same
     * package.
     */
    List<String> pkgsMonney = new ArrayList<>();
    List<String> pkgPay = new ArrayList<>();

    public HpmDiscountRechargFragment() {

    }

    public static HpmDiscountRechargFragment newInstance() {
        return new HpmDiscountRechargFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking the host here makes a missing listener fail as soon as the dialog attaches, not
        // later at confirmation.
        if (!(context instanceof OnItemClickListener))
            throw new IllegalArgumentException("activity must implements OnFlowLayoutItemClickListener");
        onItemClickListener = (OnItemClickListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's dialog style before the dialog is created; it has no effect if called
        // after that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_show);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_discount_cards_recharge, container, false);
        // 设置点击外部可消失
        getDialog().setCanceledOnTouchOutside(true);

        // Order matters: the views must be found before the request starts, because its callback
        // writes into them, and before listeners are attached to them.
        initView(view);
        initData();
        initListener();


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度
        Window window = getDialog().getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchored to the bottom edge, full width and only as tall as its content; this runs in
        // onStart, once the dialog window exists.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    public void initView(View view) {
        tvPackage1 = (TextView) view.findViewById(R.id.tv_package1);
        tvPackage2 = (TextView) view.findViewById(R.id.tv_package2);
        tvPackage3 = (TextView) view.findViewById(R.id.tv_package3);
        btnDetermine = (Button) view.findViewById(R.id.btn_determine);
    }

    public void initData() {
        getPackages();
    }

    public void initListener() {
        // Each of the three handlers records its index and restyles all slots: the chosen one gets
        // the primary background with white text, the others a grey border with black text. For
        // example, tapping the second slot sets curPosition to 1, so confirming sends
        // pkgPay.get(1).
        tvPackage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curPosition = 0;
                tvPackage1.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_color_primary));
                tvPackage1.setTextColor(getContext().getResources().getColor(R.color.white_fff));
                tvPackage2.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage2.setTextColor(getContext().getResources().getColor(R.color.black_000));
                tvPackage3.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage3.setTextColor(getContext().getResources().getColor(R.color.black_000));
            }
        });
        tvPackage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curPosition = 1;
                tvPackage1.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage1.setTextColor(getContext().getResources().getColor(R.color.black_000));
                tvPackage2.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_color_primary));
                tvPackage2.setTextColor(getContext().getResources().getColor(R.color.white_fff));
                tvPackage3.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage3.setTextColor(getContext().getResources().getColor(R.color.black_000));
            }
        });
        tvPackage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curPosition = 2;
                tvPackage1.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage1.setTextColor(getContext().getResources().getColor(R.color.black_000));
                tvPackage2.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_grey));
                tvPackage2.setTextColor(getContext().getResources().getColor(R.color.black_000));
                tvPackage3.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_color_primary));
                tvPackage3.setTextColor(getContext().getResources().getColor(R.color.white_fff));
            }
        });
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is passed until pkgPay holds the loaded packages; the value passed on is
                // the key (pay amount) of the selected slot.
                if (curPosition < pkgPay.size()) {
                    onItemClickListener.onDetermine(pkgPay.get(curPosition));
                }
            }
        });
    }

    /**
     * Loads the package table once per view creation, with no parameters and the stored access
     * token; failure and timeout callbacks leave the slots untouched.
     */
    public void getPackages() {
        HashMap<String, String> map = new HashMap<>();

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "Discount/GetCardSet", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // On a good status the data object is walked key by key; each value is
                        // stored as its string form, and a value that cannot be read is skipped
                        // with a logged stack trace.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                            JSONObject dataJ = new JSONObject(GsonUtil.getDataObject(response.body()).toString());

                            Iterator<String> keyIterator = dataJ.keys();
                            while (keyIterator.hasNext()) {
                                String key = keyIterator.next();

                                try {
                                    Object value = dataJ.get(key);
                                    pkgs.put(String.valueOf(key), String.valueOf(value));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        // Slot order follows the map's iteration order, not the server's, and this
                        // copy runs whether or not the status check above passed.
                        for (Map.Entry<String, String> entry : pkgs.entrySet()) {
                            pkgPay.add(entry.getKey());
                            pkgsMonney.add(entry.getValue());
                        }

                        // Only the first three packages are shown, each as a label built from the
                        // pay key and the received amount; for data {"100":"120"} a slot shows the
                        // pay 100 followed by the yield 120.
                        tvPackage1.setText("充" + pkgPay.get(0) + "得" + pkgsMonney.get(0));
                        tvPackage2.setText("充" + pkgPay.get(1) + "得" + pkgsMonney.get(1));
                        tvPackage3.setText("充" + pkgPay.get(2) + "得" + pkgsMonney.get(2));

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {
                    }
                });
    }

    /**
     * Implemented by the host activity; pay is the pay-amount key of the confirmed package, as a
     * string.
     */
    public interface OnItemClickListener {
        void onDetermine(String pay);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps the dialog from holding the activity after detaching.
        onItemClickListener = null;
    }

}
