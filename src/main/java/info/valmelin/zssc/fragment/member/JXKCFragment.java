/*
 * Shows courses grouped by category ("big class"), lets the user tick courses, and sends a
 * consultation reservation for the ticked ones. onCreateView sets up CurriculumsAdapter and
 * requests the category list. The first category's courses load as soon as the list arrives, and
 * tapping another entry in the adapter's scroll row reloads the courses for that category. Each
 * load flattens the courses into curriculumList as a header followed by its items and clears the
 * selected ids. Tapping tv_study with at least one selection opens
 * CurriculumConsultingEnterDialog, whose onConfirm callback joins the ids and posts the
 * reservation.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.Curriculum;
import info.valmelin.zssc.model.CurriculumBigClass;
import info.valmelin.zssc.model.CurriculumConsultingReservation;
import info.valmelin.zssc.model.CurriculumItem;
import info.valmelin.zssc.model.Curriculums;
import info.valmelin.zssc.model.CurriculumsHead;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.CurriculumConsultingEnterDialog;
import info.valmelin.zssc.view.adapter.CurriculumsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use the {@link JXKCFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class JXKCFragment extends LoadingViewBaseFragment implements View.OnClickListener, CurriculumConsultingEnterDialog.OnCurriculumConsultingConfirm {
    @BindView(R.id.rv_curriculums)
    RecyclerView rv_curriculums;

    private CurriculumsAdapter adapter;

    /**
     * Filled by the first request; getSchoolDetail indexes into it, so it must be loaded before
     * any course load.
     */
    private List<CurriculumBigClass> curriculumBigClasses;
    /**
     * Holds the ticked course ids in tap order with no duplicates, because each tap toggles an id
     * in or out.
     */
    private List<String> selectCurriculumsIds = new ArrayList<>();
    private List<Curriculums> curriculums;

    /**
     * A flat mix of CurriculumsHead and CurriculumItem entries. Its indexes match the adapter's
     * data positions, not its row positions.
     */
    private List<Curriculum> curriculumList = new ArrayList<>();

    /**
     * The calls are kept in fields so onDestroyView can cancel any that are still pending.
     */
    private HttpCall getCurriculumBigClass;
    private HttpCall getSchoolDetail;
    private HttpCall curriculumConsultingReservationHttpCall;

    private Unbinder unbinder;

    public JXKCFragment() {
        // Required empty public constructor
    }

    public static JXKCFragment newInstance() {
        return new JXKCFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_jxkc, container, false);

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        adapter = new CurriculumsAdapter(getContext());
        adapter.setOnCurriculumItemClick(new CurriculumsAdapter.OnCurriculumItemClick() {
            @Override
            public void onCurriculumItemClick(int position, String id) {
                // Tapping toggles the course. An absent id is added and marked selected; a present
                // id is removed and unmarked. For example, tapping the same course twice leaves it
                // unselected and out of the list.
                boolean isSelected = false;
                if(!selectCurriculumsIds.contains(id)) {
                    selectCurriculumsIds.add(id);
                    isSelected = true;
                    Log.i("view", "testtestItemAdded");
                }
                else {
                    selectCurriculumsIds.remove(id);
                }
                ((CurriculumItem) curriculumList.get(position)).setItemSelect(isSelected);

                // Adapter rows are offset by getTopCount rows above the course list. With a top
                // count of 2, data position 3 refreshes row 5.
                adapter.notifyItemChanged(position + adapter.getTopCount());
            }

            @Override
            public void onScrollItemClick(int position) {
                // Here position indexes curriculumBigClasses, so it selects which category's
                // courses to load.
                getSchoolDetail(position);
            }
        });

        rv_curriculums.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_curriculums.setAdapter(adapter);

        getCurriculumBigClass();

        return view;
    }

    /**
     * 获取课程大类
     */
    private void getCurriculumBigClass() {
        HashMap<String, String> map = new HashMap<>();
        getCurriculumBigClass = new HttpCall("Curriculum/GetCurriculumBigClass", map, "Get");
        getCurriculumBigClass.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a response whose status passes the check is used. onFailure and
                // onSessionTimeOut do nothing, so a failed load leaves the category row and list
                // empty.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestGetCurriculumBigClass=" + response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<CurriculumBigClass>>() {}.getType();
                    // Gson parses the element returned by GsonUtil.getDataObject into a category
                    // list through a TypeToken, because the generic type would otherwise be
                    // erased.
                    curriculumBigClasses = new Gson().fromJson(jsonElement, type);

                    // A null or empty result skips both the adapter update and the course load.
                    if(curriculumBigClasses != null && curriculumBigClasses.size() > 0) {
                        adapter.setCurriculumsBigClasses(curriculumBigClasses);
                        // Only the scroll row is refreshed, because it is the only row that shows
                        // the categories.
                        adapter.notifyItemChanged(adapter.getScrollItemPosition());
                        // The first category's courses load at once so the list is not blank after
                        // startup.
                        getSchoolDetail(0);
                    }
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

    /**
     * 获取指定课程大类下的课程
     */
    private void getSchoolDetail(int position) {
        // position must be a valid index into a non-empty curriculumBigClasses.
        CurriculumBigClass cbc = curriculumBigClasses.get(position);
        Map<String, String> map = new HashMap<>();
        // The request sends the category's ID as the bigClassId parameter.
        map.put("bigClassId", cbc.getID());
        getSchoolDetail = new HttpCall("Curriculum/GetCurriculums", map, "Get");
        getSchoolDetail.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestGetCurriculums=" + response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Curriculums>>() {}.getType();
                    curriculums = new Gson().fromJson(jsonElement, type);

                    // Both lists are cleared even if the new result is empty, so selections never
                    // carry over between categories, and an empty result empties the list.
                    curriculumList.clear();
                    selectCurriculumsIds.clear();
                    if(curriculums != null && curriculums.size() > 0) {
                        // Each group adds one header and then its courses. Groups with 2 and 1
                        // courses give five entries: header, item, item, header, item.
                        for(Curriculums curriculums1 : curriculums) {
                            CurriculumsHead curriculumsHead = new CurriculumsHead();
                            curriculumsHead.setId(curriculums1.getID());
                            curriculumsHead.setName(curriculums1.getName());
                            curriculumList.add(curriculumsHead);

                            for(Curriculums.CurriculumsBean curriculumsBean : curriculums1.getCurriculums()) {
                                CurriculumItem curriculumItem = new CurriculumItem();
                                curriculumItem.setId(curriculumsBean.getID());
                                curriculumItem.setName(curriculumsBean.getName());
                                curriculumList.add(curriculumItem);
                            }
                        }
                    }

                    // The whole list is refreshed because its length and the kind of entry at each
                    // position can both change.
                    adapter.setData(curriculumList);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Pending calls are cancelled before unbinding, which keeps their callbacks from running
        // against views that no longer exist.
        if(getCurriculumBigClass != null)getCurriculumBigClass.cancel();
        if(getSchoolDetail != null)getSchoolDetail.cancel();
        if(curriculumConsultingReservationHttpCall != null)curriculumConsultingReservationHttpCall.cancel();
        if(unbinder != null) unbinder.unbind();
    }



    @Override
    @OnClick({
            R.id.tv_study,
            R.id.ll_tel,
            2131298175,
    })
    public void onClick(View view) {
        // ll_tel opens a call prompt for the customer_service_phone string. tv_study opens the
        // details dialog only when at least one course is ticked. Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_tel:
                MakePhoneCallDialogFragment.newInstance("是否拨打电话", getResources().getString(R.string.customer_service_phone)).show(getChildFragmentManager(), null);
                break;

            case R.id.tv_study:
                if(selectCurriculumsIds != null && selectCurriculumsIds.size() > 0) {
                    CurriculumConsultingEnterDialog.newInstance().show(getChildFragmentManager(), null);
                }
                else {
                    Toast.makeText(getContext(), "请选择预约课程", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * These LoadingViewBaseFragment callbacks do nothing here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * 课程预约
     * @param curriculumIds 课程id s
     * @param tel 电话
     * @param name 姓名
     */
    private void curriculumConsultingReservation(String curriculumIds, String tel, String name) {
        // The loading view stays up until one of the three listener callbacks dismisses it.
        LoadingViewShow();
        CurriculumConsultingReservation curriculumConsultingReservation = new CurriculumConsultingReservation();
        curriculumConsultingReservation.setCurriculumIds(curriculumIds);
        curriculumConsultingReservation.setTel(tel);
        curriculumConsultingReservation.setName(name);
        // The request body is the reservation serialized to JSON, with the media type from
        // Utils.createUtf8MediaType.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(curriculumConsultingReservation, CurriculumConsultingReservation.class));
        curriculumConsultingReservationHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Curriculum/CurriculumConsultingReservation", body, false);
        curriculumConsultingReservationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // When the status check fails, the toast shows the status string itself.
                if(!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "恭喜你，预约成功", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On session timeout, restoreSession from the base class is called; this method
                // does not resend the reservation.
                restoreSession();
            }
        });
    }

    @Override
    public void onConfirm(String tel, String name) {
        // Joins the ids with commas and no trailing comma. For example, ["3","8","12"] gives
        // "3,8,12", and an empty list gives an empty string.
        StringBuilder curriculumIds = new StringBuilder();
        for(int i = 0; i < selectCurriculumsIds.size(); i ++) {
            String curriculumId = selectCurriculumsIds.get(i);
            if(i == selectCurriculumsIds.size() - 1) {
                curriculumIds.append(curriculumId);
            }
            else {
                curriculumIds.append(curriculumId).append(",");
            }
        }
        Log.i("view", "testtestCurriculumIds=" + curriculumIds.toString());
        curriculumConsultingReservation(curriculumIds.toString(), tel, name);
    }
}
