/*
 * Shows businesses fetched from the server and returns the one the user taps to the calling
 * activity. onCreate inflates the views, wires the listeners, then asks for the first page with an
 * empty name. The request's success callback appends the parsed businesses plus a fixed trailing
 * entry to a list that the adapter also holds. Typing in the search box filters that list locally
 * through the adapter and sends no new request. A tap is mapped from the filtered row back to its
 * index in the shared list, and that business is put into the result Intent before the activity
 * finishes.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideSelectBusinessInfo;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmFanlideSelectBusinessActivity extends LoadingViewBaseActivity {
    private Toolbar toolbar;
    private RecyclerView rvFanlideSelcectBusiness;
    private LinearLayout llSearch;
    private EditText etSearch;
    private ImageView ivBack;
    private HpmFanlideSelectBusinessAdapter adapter;
    /**
     * Owned here but passed by reference to the adapter as both its source and its initially
     * displayed list, so appending to it changes what the adapter can show and what its indexOf
     * searches.
     */
    private List<HpmFanlideSelectBusinessInfo> list = new ArrayList<>();
    private SmartRefreshLayout srfFalideSelectBusiness;
    /**
     * Sent as the page number with each request; nothing shown here changes it, so requests ask
     * for page 1.
     */
    private int pageIndex = 1;
    private HttpCall getAllFanliBusinessHttpCall;

    /**
     * Uses request code 100, so the caller's onActivityResult gets code 100 with RESULT_OK and the
     * chosen business under the key SelectBusinessInfo; the back arrow finishes without setting a
     * result.
     */
    public static void startIntent(Activity activity){
        Intent intent = new Intent(activity,HpmFanlideSelectBusinessActivity.class);
        activity.startActivityForResult(intent,100);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // Called once with an empty name; later searching filters the rows already loaded and does
        // not call this again.
        getAllFanliBusiness("");
    }

    private void initView(){
        setContentView(R.layout.activity_hpm_fanlide_select_business);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        ivBack = (ImageView)findViewById(R.id.iv_back);
        llSearch = (LinearLayout)findViewById(R.id.ll_Search);
        etSearch = (EditText)findViewById(R.id.et_search);
        srfFalideSelectBusiness = (SmartRefreshLayout)findViewById(R.id.srf_falide_select_business);
        rvFanlideSelcectBusiness = (RecyclerView)findViewById(R.id.rv_fanlide_selcect_business);
        rvFanlideSelcectBusiness = (RecyclerView)findViewById(R.id.rv_fanlide_selcect_business);
        rvFanlideSelcectBusiness.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HpmFanlideSelectBusinessAdapter(getContext(),list);
        rvFanlideSelcectBusiness.setAdapter(adapter);
        // Repeats the reference already given to the constructor, so the adapter's source and this
        // field are the same list.
        adapter.setSourceList(list);
    }

    public void initListener(){
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new HpmFanlideSelectBusinessAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter has already turned the tapped row into an index in this list, so the
                // lookup stays correct while a search hides rows; tapping the only visible row of
                // a filtered view can report 1.
                HpmFanlideSelectBusinessInfo fansSelectBusinessInfo = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("SelectBusinessInfo",fansSelectBusinessInfo);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // Makes the search container focusable and focuses it, which fires the focus listener
        // below and shows the keyboard; losing focus later hides it.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearch.setFocusable(true);
                llSearch.setFocusableInTouchMode(true);
                llSearch.requestFocus();
                llSearch.findFocus();
            }
        });
        llSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke starts a new filter pass over the loaded rows; the adapter
                // applies the result asynchronously.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a GET call to FanLiDe/Businsess/GetAll with the stored session, the name, the current
     * page and a fixed page size of 15, then registers callbacks; only onSuccess acts, while the
     * failure and session-timeout callbacks do nothing.
     */
    public void getAllFanliBusiness(String businessName){
        Map<String,String> map = new HashMap<>();
        map.put("name",businessName);
        map.put("pageIndex",String.valueOf(pageIndex));
        map.put("pageSize","15");
        getAllFanliBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"FanLiDe/Businsess/GetAll",map,"Get");
        getAllFanliBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Parses the body only when its status passes Utils.checkStatus; otherwise the
                // list and the adapter stay unchanged.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    List<HpmFanlideSelectBusinessInfo> businesses = HpmFanlideSelectBusinessInfo.arrayHpmFanlideShoppingReceipSelectBusinessInfoFromData(GsonUtil.getDataObject(response.body()).toString());
                    // Appends rather than replaces, so rows the list already held stay in front of
                    // the new ones.
                    list.addAll(businesses);
                    // Trailing "other merchant" entry with id 0
                    HpmFanlideSelectBusinessInfo otherBusiness = new HpmFanlideSelectBusinessInfo();
                    otherBusiness.setId(0);
                    otherBusiness.setBusinessName("其他商户");
                    otherBusiness.setBusinessId(0);
                    list.add(otherBusiness);
                    // Re-points the adapter's source at the same list and redraws; the drawn rows
                    // are whatever the last filter published, which is this same list until a
                    // search has run.
                    adapter.setSourceList(list);
                    adapter.notifyDataSetChanged();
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
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item ids are handled here, so every menu selection goes to the base class.
        switch (item.getItemId()){
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Returns the activity itself so the listeners and the request can use it as a Context.
     */
    public Context getContext(){
        return this;
    }
}
