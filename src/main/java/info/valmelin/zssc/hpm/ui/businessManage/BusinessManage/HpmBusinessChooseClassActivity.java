/*
 * Loads the shop's business classes from the server into two lists: top classes on the left and
 * the sub-classes of the checked top class on the right. Both lists are filled by getClasses,
 * where a null parentId means top classes. When the top classes arrive, the first one is checked
 * and its sub-classes are fetched, so the right list is filled as the screen opens. Tapping a left
 * row fetches that row's sub-classes. Tapping a right row returns that sub-class and closes the
 * screen. pendingParentId holds the last parent asked for, so a late reply for an earlier parent
 * is dropped.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.databinding.ActivityHpmChooseBusinessClassBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks the shop's class: top classes on the left, the chosen one's sub-classes on the right.
 * A sub-class answers result 771 with "BusinessClassId" and "BusinessClass".
 */
public class HpmBusinessChooseClassActivity extends LoadingViewBaseActivity {
    public static final int RESULT_CHOSEN = 771;

    private ActivityHpmChooseBusinessClassBinding binding;
    /**
     * Holds the same rows as leftAdapter, in the same order, so a click position in the left list
     * indexes straight into it; subClasses matches rightAdapter the same way.
     */
    private final List<HpmBusinessClass> topClasses = new ArrayList<>();
    private final List<HpmBusinessClass> subClasses = new ArrayList<>();
    private ArrayAdapter<String> leftAdapter;
    private ArrayAdapter<String> rightAdapter;
    /**
     * The parent whose sub-classes were asked for last; a reply for any other parent is ignored.
     * It is never reset, and it is not set for the top-class request.
     */
    private String pendingParentId;

    /** Started for result with request code 100. */
    public static void startIntent(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HpmBusinessChooseClassActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmChooseBusinessClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("选择分类");
        // The activated item layout lets the checked row show as highlighted once single choice
        // mode is turned on after the first load.
        leftAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, new ArrayList<>());
        rightAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listViewLeft.setAdapter(leftAdapter);
        binding.listViewRight.setAdapter(rightAdapter);
        binding.listViewLeft.setOnItemClickListener((parent, view, position, id) -> {
            // The row is checked at once, so the highlight follows the tap while its sub-classes
            // are still loading.
            binding.listViewLeft.setItemChecked(position, true);
            getClasses(topClasses.get(position).getId());
        });
        binding.listViewRight.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("BusinessClassId", subClasses.get(position).getId());
            data.putExtra("BusinessClass", subClasses.get(position).getName());
            setResult(RESULT_CHOSEN, data);
            finish();
        });
        // A null parent loads the top classes; their reply then checks row 0 and fetches its
        // sub-classes.
        getClasses(null);
    }

    /** Top classes when parentId is null, else the sub-classes of parentId. */
    private void getClasses(String parentId) {
        if (parentId != null) {
            pendingParentId = parentId;
        }
        // For example, parentId "12" gives "HaiPaiMao/BusinessClass/GetClasses?parentId=12"; with
        // no parent the query is left off.
        String action = "HaiPaiMao/BusinessClass/GetClasses" + (parentId == null ? "" : "?parentId=" + parentId);
        HttpCall httpCall = new HttpCall(action, new HashMap<>(), "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // If the user taps top class A and then B, pendingParentId becomes B. A reply for
                // A that arrives after that is dropped, so it cannot overwrite B's sub-classes.
                if (parentId != null && !parentId.equals(pendingParentId)) {
                    return;
                }
                if (!GsonUtil.checkReponseStatus(response)) {
                    return;
                }
                List<HpmBusinessClass> classes = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<HpmBusinessClass>>() {
                        }.getType());
                // The request type picks the pair to refill: top classes go to the left list,
                // sub-classes to the right.
                List<HpmBusinessClass> target = parentId == null ? topClasses : subClasses;
                ArrayAdapter<String> adapter = parentId == null ? leftAdapter : rightAdapter;
                // The list and the adapter are cleared even when the data is null, so a top class
                // with no sub-classes empties the right list instead of leaving the previous one
                // there.
                target.clear();
                adapter.clear();
                if (classes != null) {
                    target.addAll(classes);
                    for (HpmBusinessClass c : classes) {
                        adapter.add(c.getName());
                    }
                }
                adapter.notifyDataSetChanged();
                // Only a top-class reply with at least one class does this. It checks row 0 and
                // chains a sub-class request for it.
                if (parentId == null && !topClasses.isEmpty()) {
                    binding.listViewLeft.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
                    binding.listViewLeft.setItemChecked(0, true);
                    getClasses(topClasses.get(0).getId());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without a result, so the caller gets no class; the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }
}
