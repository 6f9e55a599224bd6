/*
 * Manages a shop's hot-selling goods list. It loads pages of 15 items into a shared list shown by
 * a RecyclerView, lets the user tick rows and delete them in one batch, and adds goods picked in
 * HpmGoodsManageActivity. Ticked rows are tracked both by a counter and by a position-to-id map:
 * delete reads them, and both a reload and a successful delete reset them. A generation counter is
 * bumped on each reload, so page responses and failures from before it are ignored.
 * Pull-to-refresh and a successful save both go through reloadFromFirstPage, while load-more
 * advances pageIndex and appends.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.hotGoods;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessHotGoods;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmBusinessHotGoodsAdapter;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessHotGoodsActivity extends LoadingViewBaseActivity {
  private Context context;
  private HpmBusinessHotGoodsAdapter adapter;
  private String businessId;
  /**
   * This is the 1-based page number of the next request. Load-more increments it before fetching,
   * and a failed fetch of the current generation steps it back.
   */
  private int pageIndex = 1;
  // 列表清空次数,用于丢弃清空前发出的请求结果
  private int listGeneration;
  private List<HpmBusinessHotGoods> list = new ArrayList<>();
  private LoadingDialog loadingDialog;
  // 用于记录选择的商品的Id
  // key:位置
  // value:商品Id
  private Map<Integer, String> map = new LinkedHashMap<>();
  /**
   * The count of ticked rows, changed together with map in every place that touches either.
   */
  int checkNum = 0;

  public static void startIntent(Context context, String businessId) {
    Intent intent = new Intent(context, HpmBusinessHotGoodsActivity.class);
    intent.putExtra("BusinessId", businessId);
    context.startActivity(intent);
  }

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_Add)
  TextView tvAdd;
  @BindView(R.id.tv_Delete)
  TextView tvDelete;
  @BindView(R.id.tv_NoData)
  TextView tvNoData;
  private HttpCall getHotGoodsHttpCall;
  private HttpCall deleteHotGoodsHttpCall;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hpm_business_hot_goods);
    ButterKnife.bind(this);
    initActionBarWhiteIcon(toolbar);
    InitView();
    getHotGoods();
  }

  private void InitView() {
    context = this;
    loadingDialog = new LoadingDialog(context);
    businessId = getIntent().getStringExtra("BusinessId");
    adapter = new HpmBusinessHotGoodsAdapter(context);
    // Later changes go to list and are followed by notify calls rather than a new setList.
    adapter.setList(list);
    ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);//取消onItemChanged闪烁的bug
    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new HpmBusinessHotGoodsAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(HpmBusinessHotGoods hpmBusinessHotGoods, int position) {
        // Tapping toggles the row. A ticked row is unticked and its position removed from map. An
        // unticked row is ticked and its id recorded under its position.
        if (hpmBusinessHotGoods.isIsChecked()) {//选中状态
          checkNum--;
          map.remove(position);//记录删除中的商品的Id
          hpmBusinessHotGoods.setIsChecked(false);
        } else {
          checkNum++;
          map.put(position, hpmBusinessHotGoods.getId());//记录删除中的商品的Id
          hpmBusinessHotGoods.setIsChecked(true);
        }
        // Example: ticking two rows gives checkNum 2, a red delete button and "删除（已选2）". Unticking
        // both returns the button to grey with 0.
        if (checkNum > 0) {
          tvDelete.setBackgroundColor(getResources().getColor(R.color.red_500));
        } else {
          tvDelete.setBackgroundColor(getResources().getColor(R.color.grey_400));
        }
        tvDelete.setText("删除（已选" + checkNum + "）");
        adapter.notifyItemChanged(position);
      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFromFirstPage();
        // The refresh spinner is closed at once without waiting for the request to return, and
        // load-more does the same.
        refreshLayout.finishRefresh(true);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advance before fetching so the request asks for the next page. onFailure undoes this
        // when the failed request still belongs to the current generation.
        ++pageIndex;
        getHotGoods();
        refreshLayout.finishLoadMore(true);
      }
    });
  }

  /**
   * Clears the picked ids and the rows, then fetches the list again from page 1.
   */
  private void reloadFromFirstPage() {
    //清空选择的Id
    map.clear();
    checkNum = 0;
    tvDelete.setText("删除（已选" + checkNum + "）");
    tvDelete.setBackgroundColor(getResources().getColor(R.color.grey_400));//恢复颜色：灰色
    pageIndex = 1;
    // Bumping the generation makes any page request already in flight drop its result, so rows
    // fetched before the clear cannot be appended after it.
    listGeneration++;
    list.clear();
    adapter.notifyDataSetChanged();
    getHotGoods();
  }

  private void getHotGoods() {
    //获取产品数据
    Map<String, String> map = new HashMap<>();
    map.put("pageSize", "15");
    map.put("pageIndex", String.valueOf(pageIndex));
    // Captured per request so the callbacks can compare it with listGeneration when they run.
    final int generation = listGeneration;
    getHotGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessHotSaleGoods/GetHotSaleGoods/" + businessId, map, "Get");
    getHotGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
      @Override
      public void onSuccess(@NotNull Call<String> call, @NotNull Response<String> response) {
        // Example: page 2 is pending when a refresh bumps listGeneration from 0 to 1. Page 2's
        // response still carries 0, so it is discarded and only the new page 1 fills the list.
        if (generation == listGeneration && Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          List<HpmBusinessHotGoods> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessHotGoods>>() {
          }.getType());
          // Pages are appended, so list holds every page fetched since the last reload. A null
          // payload leaves it unchanged but still updates the empty label.
          if (data != null) {
            list.addAll(data);
            adapter.notifyDataSetChanged();
          }
          if (list.size() > 0) {
            tvNoData.setVisibility(View.GONE);
          } else {
            tvNoData.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
        // Only load-more requests, with a page above 1, are rolled back, so the next load-more
        // asks for the same page again.
        if (generation == listGeneration && pageIndex > 1) {
          pageIndex--;
        }
      }

      @Override
      public void onSessionTimeOut() {

      }
    });
  }

  /**
   * goodIds goes into the URL path as built by onViewClicked. indexList holds the adapter
   * positions of the same rows, so they can be removed locally once the server reports success.
   */
  private void deleteHotGoods(String goodIds, List<Index> indexList) {
    //删除热销商品
    HashMap<String, String> map = new HashMap<>();
    deleteHotGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessHotSaleGoods/BatchRemoveGoods/" + goodIds, map, "Delete");
    deleteHotGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
      @Override
      public void onSuccess(@NotNull Call<String> call, @NotNull Response<String> response) {
        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          //从大到小删除
          Collections.sort(indexList, (first, second) -> Integer.compare(second.getPosition(), first.getPosition()));
          for (int i = 0; i < indexList.size(); i++) {
            list.remove((int) indexList.get(i).getPosition());
            adapter.notifyItemRemoved((int) indexList.get(i).getPosition());
          }
          if (list.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
          }
          // deleteHotGoods declares its own local map, so the selection map has to be qualified
          // with the outer instance here.
          HpmBusinessHotGoodsActivity.this.map.clear();
          checkNum = 0;
          tvDelete.setText("删除（已选" + checkNum + "）");
          tvDelete.setBackgroundColor(getResources().getColor(R.color.grey_400));//恢复颜色：灰色
          ToastUtil.showToast(context, "删除成功");
        } else {
          // On a rejected status the rows and selection stay as they were, and the status text is
          // shown.
          ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
        }
        // The dialog is dismissed on success, rejection and failure, balancing the show in
        // onViewClicked. A session timeout leaves it showing.
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
        loadingDialog.dismiss();
      }

      @Override
      public void onSessionTimeOut() {

      }
    });
  }

  @OnClick({R.id.tv_Add, R.id.tv_Delete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_Add:
        //选择热销商品
        HpmGoodsManageActivity.startIntent(this, true, true);
        break;
      case R.id.tv_Delete:
        //删除热销商品
        if (checkNum > 0) {
          loadingDialog.show();
          Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
          List<Index> indexList = new ArrayList<>();
          while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            Index index = new Index();
            index.setPosition(entry.getKey());
            index.setId(entry.getValue());
            indexList.add(index);
          }
          // Ids are joined in tick order, each followed by a comma. For example, ids a and b give
          // "a,b,".
          StringBuilder goodsIds = new StringBuilder();
          for (Index index : indexList) {
            goodsIds.append(index.getId()).append(",");
          }
          deleteHotGoods(goodsIds.toString(), indexList);
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the choose-goods result code with non-null data triggers a save, and requestCode is not
    // checked.
    if (resultCode == Constant.RESULT_BUSINESS_CHOOSE_GOOD && data != null) {
      //选择添加的商品成功
      loadingDialog.show();
      saveHotGoods(data.getStringExtra("GoodsIds"));
    }
  }

  private void saveHotGoods(String goodsIds) {
    //添加热销商品
    Map<String, String> map = new HashMap<>();
    map.put("GoodsIds", goodsIds);
    RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
    // Unlike the list and delete calls, this call is held only in a local variable, so onDestroy
    // does not cancel it.
    HttpCall saveHotGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessHotSaleGoods/SaveGoods", body, false);
    saveHotGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
      @Override
      public void onSuccess(@NotNull Call<String> call, @NotNull Response<String> response) {
        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          // On success the list is rebuilt from page 1, so the added goods appear and all ticks
          // are reset.
          reloadFromFirstPage();
          ToastUtil.showToast(context, "保存成功");
        } else {
          ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
        }
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
        loadingDialog.dismiss();
      }

      @Override
      public void onSessionTimeOut() {

      }
    });
  }

  /**
   * Pairs a ticked row's adapter position with its goods id, so delete can send the ids and remove
   * the rows.
   */
  class Index {
    private int Position;
    private String Id;

    public int getPosition() {
      return Position;
    }

    public void setPosition(int position) {
      Position = position;
    }

    public String getId() {
      return Id;
    }

    public void setId(String id) {
      Id = id;
    }
  }

  @Override
  public void onLoginSuccess() {

  }

  @Override
  public void onLoadingViewDismiss(DialogInterface dialog) {

  }

  @Override
  public void onLoginFail() {

  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Each field holds only the latest call of its kind, so earlier page requests are not
    // cancelled here.
    if (getHotGoodsHttpCall != null) {
      getHotGoodsHttpCall.cancel();
    }
    if (deleteHotGoodsHttpCall != null) {
      deleteHotGoodsHttpCall.cancel();
    }
  }
}
