/*
 * Sends the two card-pack requests over HttpCall with the stored session and turns each answer
 * into LoadTaskCallBack calls. getAllRedEnvelops parses the response's data into a list of
 * RedEnvelopes and hands that list on. createdCard claims one card by its id and hands on that
 * card's amount, formatted. A non-success status reaches onFailed as the status text itself, and a
 * transport error reaches it as the throwable's string. Only the list request calls onStart.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.model;

import android.content.Context;

import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.LoadTaskCallBack;
import info.valmelin.zssc.model.NetTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmRedEnvelopListModel implements NetTask<Object> {
	
	/**
	 * Lazy singleton whose check is not synchronized; it keeps the context from the first call and
	 * ignores contexts passed later.
	 */
	public static HpmRedEnvelopListModel INSTANCE;
	public static HpmRedEnvelopListModel getInstance(Context context){
		if(INSTANCE == null){
			INSTANCE = new HpmRedEnvelopListModel(context);
		}
		return INSTANCE;
	}
	
	private Context mContext;
	
	public HpmRedEnvelopListModel(Context context) {
		mContext = context;
	}
	
	/**
	 * Loads the card list. onStart fires before the request is sent, and any list, an empty one
	 * too, reaches onSuccess; onFinish follows every answer with a success status.
	 */
	public void getAllRedEnvelops(final LoadTaskCallBack callBack){
		callBack.onStart();
		HashMap<String, String> params = new HashMap<>();
		String urlTail = "HaiPaiMaoCard/GetAllCards";
		new HttpCall(PersistenceUtil.getSession(mContext), urlTail, params, "Get").setOnHttpCallListener(new HttpCallListener<String>(){

			@Override
			public void onSuccess(Call<String> call, Response<String> response) throws Exception {
				LogUtils.logJson("getAllRedEnvelops", "getAllRedEnvelops", response.body());
				if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
					// If the parser returns null, onSuccess is skipped but onFinish below still
					// runs, so the loading indicator is still hidden.
					List<RedEnvelopes> redEnvelopes = RedEnvelopes.arrayRedEnvelopesFromData(GsonUtil.getDataObject(response.body()).toString());
					if(redEnvelopes != null){
						callBack.onSuccess(redEnvelopes);
					}
					callBack.onFinish();
				}else{
					callBack.onFailed(GsonUtil.getStatus(response.body()));
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				callBack.onFailed(t.toString());
			}

			@Override
			public void onSessionTimeOut() {

			}
		});
	}

	public void createdCard(final RedEnvelopes redEnvelopes,  final LoadTaskCallBack callBack){
		HashMap<String, String> params = new HashMap<>();
		// The card id is put in the path, and the params map is sent empty.
		String urlTail = "HaiPaiMao/CardPack/CreateCard/"+redEnvelopes.getId();
		new HttpCall(PersistenceUtil.getSession(mContext), urlTail, params, "Post").setOnHttpCallListener(new HttpCallListener<String>() {
			@Override
			public void onSuccess(Call<String> call, Response<String> response) {
				LogUtils.logJson("CreateCard", "CreateCard", response.body());
				if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
					// The success value is the card's own amount, formatted, not anything read
					// from the response body.
					callBack.onSuccess(Utils.formatShowDecimal(redEnvelopes.getAmount()));
					callBack.onFinish();
				}else{
					callBack.onFailed(GsonUtil.getStatus(response.body()));
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				callBack.onFailed(t.toString());
			}

			@Override
			public void onSessionTimeOut() {

			}
		});
	}
}
