/*
 * Lists, adds, renames and deletes goods categories on a server, and returns the category the user
 * taps to the screen that opened it. onCreate binds the views, sets up a swipe list and then calls
 * GetData. Add, rename and delete each build an HttpCall whose success callback calls GetData
 * again, so the list is always reloaded from the server rather than edited locally. goodsClassList
 * is the shared state: the adapter shows it, and the click, edit and delete handlers look items up
 * in it by adapter position.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsClass;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.adapter.HpmBusinessWmGoodsClassAdapter;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmWmGoodsClassManageActivity extends LoadingViewBaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these four fields through the generated binding class, so
     * they are null until that call runs.
     */
    @BindView(R.id.swipeMenuRecyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Each field holds the latest call of its kind, replaced on every request, so onDestroy can
     * cancel it.
     */
    private HttpCall getClassHttpCall;
    private HttpCall saveClassHttpCall;
    private HttpCall deleteClassHttpCall;
    private HttpCall putClassHttpCall;
    private Context context;
    /**
     * Starts empty and is replaced as a whole by each successful GetData; the adapter is given the
     * same reference, so a position from the list view indexes this list.
     */
    private List<HpmGoodsClass> goodsClassList = new ArrayList<>();
    private HpmBusinessWmGoodsClassAdapter adapter;

    /**
     * Opens this screen with request code 100; the caller reads the chosen category from its
     * onActivityResult.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmWmGoodsClassManageActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_waimai_class);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // InitView must run before GetData, because the load callback writes into the adapter that
        // InitView creates.
        initActionBarWhiteIcon(toolbar);
        InitView();
        GetData();
    }

    private void InitView() {
        context = this;
        adapter = new HpmBusinessWmGoodsClassAdapter(context);
        adapter.setOnItemClickLitener(new HpmBusinessWmGoodsClassAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The launching intent is reused as the result carrier, so any extras it already
                // had go back to the caller too.
                Intent intent = getIntent();
                intent.putExtra("ClassName", goodsClassList.get(position).getName());
                intent.putExtra("ClassId", goodsClassList.get(position).getId());
                // Result code 1001 with ClassName and ClassId tells the caller a category was
                // picked; closing through the toolbar's home button sets no result, so Android
                // reports RESULT_CANCELED.
                setResult(1001, intent);
                finish();
            }
        });
        // Every row gets the same right-side menu, edit first and delete second, and the click
        // listener depends on this order.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem noticeMenu = new SwipeMenuItem(HpmWmGoodsClassManageActivity.this).
                        setBackgroundColor(0xff888888).setText("编辑").setTextColor(0xffffffff).setTextSize(15).setWidth(140).setHeight(ActionBar.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(noticeMenu);
                SwipeMenuItem deleteMenu = new SwipeMenuItem(HpmWmGoodsClassManageActivity.this);
                deleteMenu.setText("删除").setBackgroundColor(0xffff0000).setTextColor(0xffffffff).setTextSize(15).setWidth(140).setHeight(ActionBar.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteMenu);
            }
        };
        SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closing the menu first leaves the row collapsed whether the action then succeeds
                // or fails.
                menuBridge.closeMenu();
                // menuBridge.getPosition() is the index of the tapped menu item (0 is edit, 1 is
                // delete), while position is the row in the list.
                if (menuBridge.getPosition() == 0) {
                    putDialog(position);
                } else {
                    // The id is kept as a String but the delete URL needs a number, so parseInt
                    // throws if the server sends a non-numeric id.
                    DeleteData(Integer.parseInt(goodsClassList.get(position).getId()));
                }
            }
        };
        swipeMenuRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        swipeMenuRecyclerView.setAdapter(adapter);
    }

    /**
     * Fetches all categories with a GET that takes no parameters.
     */
    private void GetData() {
        //必要的参数集合，此处为无参数
        HashMap<String, String> map = new HashMap<>();

        getClassHttpCall = new HttpCall(
                PersistenceUtil.getSession(this),
                "HaiPaiMao/GoodsClass/GetClasses",
                map, "Get");
        getClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The list is replaced only when the body's status passes Utils.checkStatus;
                // otherwise the old rows stay on screen.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Gson parses the body's data part into a fresh List, which becomes the new
                    // shared goodsClassList.
                    goodsClassList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsClass>>() {
                    }.getType());
                    adapter.setList(goodsClassList);
                    adapter.notifyDataSetChanged();
                }
            }

            // A transport failure shows nothing, and the list keeps its previous contents.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Sends a category holding only a name as a UTF-8 JSON body, so the server is left to assign
     * the id.
     */
    private void SaveData(String name) {
        HpmGoodsClass hgc = new HpmGoodsClass();
        hgc.setName(name);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(hgc, HpmGoodsClass.class));
        saveClassHttpCall = new HttpCall(
                PersistenceUtil.getSession(HpmWmGoodsClassManageActivity.this),
                "HaiPaiMao/GoodsClass/Save", requestBody, false);
        saveClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // After a successful save the whole list is reloaded, so the new category
                    // appears in the order the server returns.
                    GetData();
                } else {
                    // On a rejected save the status value read from the body is shown as a toast.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * The id goes into the URL path and the request carries an empty parameter map, for example
     * classId 7 becomes HaiPaiMao/GoodsClass/Remove/7.
     */
    private void DeleteData(int classId) {
        HashMap map = new HashMap();
        deleteClassHttpCall = new HttpCall(
                PersistenceUtil.getSession(this),
                "HaiPaiMao/GoodsClass/Remove/" + classId,
                map, "Delete");
        deleteClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a successful status triggers a reload; a rejected delete gives no message,
                // unlike save and modify.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    GetData();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Sends both id and new name, so the server can tell which category to rename.
     */
    private void PutData(String id, String name) {
        HpmGoodsClass hgc = new HpmGoodsClass();
        hgc.setId(id);
        hgc.setName(name);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(hgc, HpmGoodsClass.class));
        putClassHttpCall = new HttpCall(
                PersistenceUtil.getSession(HpmWmGoodsClassManageActivity.this),
                "HaiPaiMao/GoodsClass/Modify", requestBody, "put");
        putClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    GetData();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * The name entered is passed to SaveData as typed; nothing here checks for an empty or
     * duplicate name.
     */
    private void addDialog() {
        EditTextDialog dialog = new EditTextDialog(context);
        dialog.setTitle("添加分类");
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String input) {
                SaveData(input);
                // The dialog closes as soon as the request is set up, before any reply from the
                // server.
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * position is captured when the dialog opens, but the id is read from goodsClassList only on
     * confirm, so a reload in between can change which item it refers to.
     */
    private void putDialog(int position) {
        EditTextDialog dialog = new EditTextDialog(context);
        dialog.setTitle("修改分类");
        // The current name is passed to the dialog as its message.
        dialog.setMessage(goodsClassList.get(position).getName());
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String input) {
                PutData(goodsClassList.get(position).getId(), input);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // The check guards against other views if more ids are later added to the @OnClick
        // annotation.
        if (view.getId() == R.id.tv_add) {
            addDialog();
        }
    }

    /**
     * The login callbacks and loading-dialog callback from the base activity do nothing on this
     * screen.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The home case calls finish but still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Calls that have been created are cancelled, so a reply that arrives late does not run
        // its callback on a destroyed screen.
        super.onDestroy();
        if (getClassHttpCall != null)
            getClassHttpCall.cancel();
        if (saveClassHttpCall != null)
            saveClassHttpCall.cancel();
        if (deleteClassHttpCall != null)
            deleteClassHttpCall.cancel();
        if (putClassHttpCall != null)
            putClassHttpCall.cancel();
    }
}
