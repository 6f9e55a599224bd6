/*
 * Binds the rows of a goods management list and deletes goods in bulk. Each row shows a picture,
 * name, price and a shelf label, and its check box is tinted by one shared select-all flag.
 * selectedGoods sets that flag and rebinds the rows. selectedGoodsAllDelete then gathers every
 * loaded goods id and posts the ids as a JSON array, and on a successful response dataDelete drops
 * the matching rows. The id list is state shared by these steps and is emptied before gathering
 * and after removal.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.FinalKit;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmSpellGroupGoodsNewsManageAdapter extends BaseQuickAdapter<HpmSpellGroupGoodsManageBean, BaseViewHolder> {
    private boolean selectAllStatus = false;
    /**
     * Reassigned on each bind, so it points at the price view of the row bound most recently;
     * convert only uses it for the row it is binding.
     */
    private PriceView mPvGoodsPrice;
    /**
     * Ids sent by the delete: every goods item in the list, gathered at delete while select-all is
     * on.
     */
    private List<Integer> toDelGoodsIds = new ArrayList<>();

    public HpmSpellGroupGoodsNewsManageAdapter() {
        super(R.layout.item_hpm_spell_new_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpmSpellGroupGoodsManageBean item) {
        mPvGoodsPrice = helper.itemView.findViewById(R.id.pv_goods_price);
        // The picture field is appended to a fixed host prefix, so it is used as a path relative
        // to that host.
        GlideUtlis.loadUrl(mContext, "http://img.example:80/" + item.getPicture(), (ImageView) helper.itemView.findViewById(R.id.riv_goods_img));

        helper.setText(R.id.tv_goods_name, item.getGoodsName())
            .setText(R.id.undercarriage, item.isOnline() ? "下架" : "上架");
        mPvGoodsPrice.setTextPrice(Utils.formatShowDecimal(item.getPrice()));



        // The delete list is built at delete; binding only shows the selection state.
        if (selectAllStatus) {
            helper.setBackgroundColor(R.id.delete_check, mContext.getColor(R.color.blue));
        } else {
            helper.setBackgroundColor(R.id.delete_check, mContext.getColor(R.color.white));
        }

    }

    /**
     * Turns select-all on or off and rebinds every row.
     */
    public void selectedGoods(boolean checkStatus) {

        this.selectAllStatus = checkStatus;
        notifyDataSetChanged();
    }

    /**
     * With select-all off nothing is gathered, the list stays empty, only the prompt toast is
     * shown and no request is sent. Example: three loaded rows with ids 4, 7 and 9 and select-all
     * on give [4, 7, 9] and one delete call.
     */
    public void selectedGoodsAllDelete() {
        // Gathered now, so pages loaded after select-all was turned on are selected too.
        toDelGoodsIds.clear();
        if (selectAllStatus) {
            for (HpmSpellGroupGoodsManageBean bean : getData()) {
                toDelGoodsIds.add(bean.getGoodsId());
            }
        }
        if (toDelGoodsIds.size() >= 1) {
            deleteGoods();
        }else {
            ToastUtil.showToast(mContext, "请选择删除的商品");
        }
    }

    /**
     * Serializes the gathered ids as a JSON array body, such as [4,7,9], and sends it with the
     * stored access token.
     */
    private void deleteGoods(){
        RequestBody body = RequestBody.create(
                    Utils.createUtf8MediaType(), new Gson().toJson(toDelGoodsIds));
        new HttpCallTools(PersistenceUtil.getAccessToken(mContext), "JoinGroup/DeleteGoods",  body,false)
            .setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    LogUtils.logResponse("deleteUnSelectGoods",response);
                    if (GsonUtil.checkReponseStatus(response)) {
                        // On success the rows whose ids were sent are removed from the screen.
                        dataDelete();
                        ToastUtil.showCenterToast(mContext, "删除成功");
                    } else {
                        // On a rejected response the server's status text is shown and no rows are
                        // removed.
                        ToastUtil.showCenterToast(mContext, GsonUtil.getStatus(response.body()));
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ToastUtil.showCenterToast(mContext, "删除失败");
                }

                @Override
                public void onSessionTimeOut() {
                     ToastUtil.showCenterToast(mContext, FinalKit.getString(R.string.requset_time_out));
                }
            });
    }

    /**
     * Walks from the end so removing a row does not shift rows not yet checked. Example: data ids
     * [1, 2, 3] with sent ids [1, 3]: i=2 removes 3, i=1 keeps 2, i=0 removes 1, leaving [2].
     */
    private void dataDelete() {
        // Only rows whose ids were sent go away, and the sent ids are then forgotten.
        for (int i = getData().size() - 1; i >= 0; i--) {
            if (toDelGoodsIds.contains(getData().get(i).getGoodsId())) {
                getData().remove(i);
            }
        }
        toDelGoodsIds.clear();
        // One full rebind refreshes every position after several rows are removed at once.
        notifyDataSetChanged();
    }
}
