/*
 * Shows a bottom-anchored dialog that lists the discounts usable on one purchase and reports the
 * chosen one back to the host activity. Once the view exists, it fetches the platform red
 * envelopes and then, only if that request returns an OK status, the business cards for the given
 * business. Each fetch appends title, option and no-use rows to the one shared list behind the
 * RecyclerView adapter. Tapping a row stores its index and fills a set of pending values (amount,
 * type, card id, card type, red envelope id). The confirm button passes those values to the
 * activity's onSubmit.
 */
package info.valmelin.zssc.hpm.ui.palceOrder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import info.valmelin.zssc.R
import info.valmelin.zssc.databinding.DlgFragmentPreferentialBinding
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialBusinessCardBean as PreferentialBusinessCardBean
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialDiscountCardBean as PreferentialDiscountCardBean
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialNoUseBean as PreferentialNoUseBean
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialTitleBean as PreferentialTitleBean
import info.valmelin.zssc.model.HttpCall
import info.valmelin.zssc.model.HttpCallListener
import info.valmelin.zssc.model.HttpCallTools
import info.valmelin.zssc.util.GsonUtil
import info.valmelin.zssc.util.PersistenceUtil
import info.valmelin.zssc.util.ScreenUtil
import info.valmelin.zssc.util.Utils
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

class PreferentialDialogFragment constructor() : DialogFragment() {
    private var _binding: DlgFragmentPreferentialBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var  preferentialBusinessCardBean:PreferentialBusinessCardBean//获取的商家优惠券
    lateinit var  preferentialDiscountCardBean:PreferentialDiscountCardBean//折扣卡
    lateinit var preferentialAdapter:PreferentialAdapter
    private var preferentialMoney:Int=0//优惠金额
    private var businessId:String=""
    private var goodsSpecs:HpmGoodsSpecs=HpmGoodsSpecs()
    /**
     * Row list shared by reference with the adapter. Rows are appended in fetch order and the
     * adapter is notified after each batch.
     */
    private val mMultiLayout: MutableList<MultiLayoutBean> = ArrayList()
    private val redEnvelopes: MutableList<RedEnvelopes> =ArrayList()
    /**
     * Defaults to the red-envelope type, so confirming before any tap submits this type with
     * amount 0 and empty ids.
     */
    private var type=PreferentialAdapter.ViewType.RED_ENVELOP.ordinal
    /**
     * Index into mMultiLayout of the selected row. It starts at 0, which is a title row whenever
     * any rows were added.
     */
    var curPositon:Int=0
    private  var  storedValueCardId:String=""//商家优惠券id
    private var sendStoredValueCardId:String=""//商家优惠券
    /**
     * Set to 0 when the business card is chosen and to null for a red envelope or no-use. It
     * starts at 0 until the first selection.
     */
    private var storedValueCardType:Int?=0
    private var sendredEnvelopId:String=""//全平台优惠券
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the Bundle built in newInstance. getParcelable followed by !!
        // throws if the goods specs are absent.
        businessId=requireArguments().getString(BUSINESS_ID).toString()
        goodsSpecs=requireArguments().getParcelable(GOODS_SPECS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DlgFragmentPreferentialBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both lists are emptied with the view, so the fetches run on the next view creation
        // append to empty lists instead of duplicating rows.
        mMultiLayout.clear()
        redEnvelopes.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The business card row is one bean that later holds every returned card. Its view type
        // tells the adapter which layout to use.
        preferentialBusinessCardBean= PreferentialBusinessCardBean()
        preferentialBusinessCardBean.viewType=PreferentialAdapter.ViewType.BUSINESS_CARD.ordinal
        preferentialDiscountCardBean=PreferentialDiscountCardBean()
        preferentialDiscountCardBean.viewType=PreferentialAdapter.ViewType.DISCOUNT_CARD.ordinal
        preferentialAdapter = PreferentialAdapter(requireContext(), mMultiLayout)
        binding.rvPreferential.layoutManager = LinearLayoutManager(context)
        binding.rvPreferential.addItemDecoration(
            ItemDecorationVerticalBottom(
                Utils.dp2px(
                    context,
                    10.0f
                )
            )
        )
        binding.rvPreferential.adapter = preferentialAdapter
        initListener()
        // Starts the fetch chain. The business cards are requested from inside this call's success
        // handler, not here.
        getRedEnvelopes()
    }

      override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        // 设置宽度为屏宽、位置靠近屏幕底部
        ScreenUtil.getScreenHeight(context)
        val dm = DisplayMetrics()
        requireActivity()!!.windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog.window
        val wlp = window!!.attributes
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawable(ColorDrawable(0))
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
    }

    fun  initListener(){
        preferentialAdapter.setOnCallBackListner(object : PreferentialAdapter.OnCallBackListner{
            override fun <T : Any?> convert(holder: View, bean: T, position: Int) {
                // Called for every bound row. The radio button is checked only on the row at
                // curPositon, which gives single-choice behaviour across the whole list.
                holder!!.findViewById<RadioButton>(R.id.radio)?.let { radioButton ->
                    radioButton.isChecked=position==curPositon
                }
            }

        })
        preferentialAdapter.setOnItemSelectedListener(object : PreferentialAdapter.OnItemSelectedListener{
            override fun OnSelect(position: Int, view: View) {
                curPositon=position
                // Rebinds every row so the previously checked radio button is cleared.
                preferentialAdapter.notifyDataSetChanged()
                // A title row matches none of the branches below. Tapping one moves the highlight
                // but leaves the pending values as they were.
                val viewType = mMultiLayout[curPositon].viewType
                if (viewType==PreferentialAdapter.ViewType.RED_ENVELOP.ordinal) {
                    // Only RedEnvelopes objects are added with the RED_ENVELOP view type, so this
                    // cast matches how the rows were built.
                    preferentialMoney= (mMultiLayout[curPositon]as RedEnvelopes).amount
                    type=PreferentialAdapter.ViewType.RED_ENVELOP.ordinal
                    sendredEnvelopId= (mMultiLayout[curPositon]as RedEnvelopes).id.toString()
                    sendStoredValueCardId=""
                    storedValueCardType=null
                } else if (viewType==PreferentialAdapter.ViewType.BUSINESS_CARD.ordinal){
                    // Same amount as the business card row shows. For example, a preferential
                    // price of 100 and a member price of 80 give 20.
                    preferentialMoney= (goodsSpecs.preferentialPrice -goodsSpecs.memberPrice)
                    type=PreferentialAdapter.ViewType.BUSINESS_CARD.ordinal
                    sendredEnvelopId=""
                    // The id of the first returned card, recorded in
                    // getBusinessCardOfThisBusienss.
                    sendStoredValueCardId=storedValueCardId
                    storedValueCardType=0
                }else if(viewType==PreferentialAdapter.ViewType.NO_USE.ordinal){
                    preferentialMoney=0
                    sendredEnvelopId=""
                    sendStoredValueCardId=""
                    storedValueCardType=null
                    type=PreferentialAdapter.ViewType.NO_USE.ordinal
                }
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnDetermine.setOnClickListener {
            // The dialog dismisses only after a successful hand-off. If the activity does not
            // implement OnItemClickListener, the tap does nothing and the dialog stays open.
            if (activity != null && !requireActivity()!!.isFinishing) {
                if (activity is OnItemClickListener) {
                    (activity as OnItemClickListener)!!.onSubmit(preferentialMoney,type,sendStoredValueCardId,storedValueCardType,sendredEnvelopId)
                    dismiss()
                }
            }
        }
    }

    fun  getRedEnvelopes(){
        val params: MutableMap<String, String> = HashMap()
        params["businessId"] = businessId
        val httpCallTools = HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", params, "Get")
        httpCallTools.setOnHttpCallListener(object : HttpCallListener<String?> {
            override fun onSuccess(call: Call<String?>, response: Response<String?>) {
                // A non-OK status, a failure or a session timeout adds no rows and also skips the
                // business-card request.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    val hpmRedEnvelopeBeanList : List<RedEnvelopes>? = Gson().fromJson(GsonUtil.getDataObject(response.body()),object : TypeToken<List<RedEnvelopes?>?>() {}.type)
                    // The title row is added whenever the server list is non-empty, before the
                    // minimum-charge filter runs.
                    if (hpmRedEnvelopeBeanList!=null&&hpmRedEnvelopeBeanList.size>0){
                        val preferentialTitleBean= PreferentialTitleBean()
                        preferentialTitleBean.viewType = PreferentialAdapter.ViewType.TITLE.ordinal
                        preferentialTitleBean.title="红包"
                        mMultiLayout.add(preferentialTitleBean)
                        for (hpmRedEnvelopeBean in hpmRedEnvelopeBeanList){
                            // Keeps only envelopes whose minimum charge is within the price. At a
                            // price of 100, a minimum of 50 stays and a minimum of 150 is left
                            // out.
                            if (hpmRedEnvelopeBean.minimumCharge<=goodsSpecs.preferentialPrice){
                                hpmRedEnvelopeBean.viewType=PreferentialAdapter.ViewType.RED_ENVELOP.ordinal
                                redEnvelopes.add(hpmRedEnvelopeBean)
                            }
                        }
                        // redEnvelopes holds only this fetch's kept items, because onDestroyView
                        // empties it.
                        mMultiLayout.addAll(redEnvelopes)
                        preferentialAdapter.notifyDataSetChanged()
                    }
                    // Runs after the red-envelope rows are appended, so business-card rows always
                    // come after them.
                    getBusinessCardOfThisBusienss()
                }
            }


            override fun onFailure(call: Call<String?>, t: Throwable) {
            }

            override fun onSessionTimeOut() {
            }
        })
    }

    fun  getBusinessCardOfThisBusienss(){
        // Asks for the first page of up to 15 cards for this business.
        val params = mapOf("businessid" to businessId, "pageIndex" to "1", "pageSize" to "15")
        val httpCallTools = HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards", params, "Get")
        httpCallTools.setOnHttpCallListener(object : HttpCallListener<String?> {
            override fun onSuccess(call: Call<String?>, response: Response<String?>) {
                if (GsonUtil.checkReponseStatus(response)) {
                    val result = GsonUtil.getDataObject(response.body()).toString()
                    val hpmBusinessCardNewBeanList  = HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(result)
                    if (hpmBusinessCardNewBeanList!=null&&hpmBusinessCardNewBeanList.size>0){
                        val preferentialTitleBean= PreferentialTitleBean()
                        preferentialTitleBean.viewType = PreferentialAdapter.ViewType.TITLE.ordinal
                        preferentialTitleBean.title="尊享卡"
                        mMultiLayout.add(preferentialTitleBean)
                        preferentialBusinessCardBean.businessCardNewBeans.addAll(hpmBusinessCardNewBeanList)
                        // Index 0 is present because the size check above passed.
                        storedValueCardId=preferentialBusinessCardBean.businessCardNewBeans[0].id
                        // The discount is the preferential price minus the member price, and this
                        // row uses the same formula as the selection handler.
                        preferentialBusinessCardBean.preferentialMoney = goodsSpecs.preferentialPrice -goodsSpecs.memberPrice
                        mMultiLayout.add(preferentialBusinessCardBean)
                        val preferentialNoUseBean= PreferentialNoUseBean()
                        preferentialNoUseBean.viewType = PreferentialAdapter.ViewType.NO_USE.ordinal
                        // The no-use row is appended only when business cards exist, so it is the
                        // last row.
                        mMultiLayout.add(preferentialNoUseBean)
                        preferentialAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
            }

            override fun onSessionTimeOut() {
            }
        })
    }


    fun  getDiscountCard(){
        val params: MutableMap<String, String> = HashMap()
        val httpCallTools = HttpCallTools(PersistenceUtil.getAccessToken(context), "Discount/UserGetCard", HashMap(), "Get")
        httpCallTools.setOnHttpCallListener(object : HttpCallListener<String?> {
            override fun onSuccess(call: Call<String?>, response: Response<String?>) {
                if (GsonUtil.checkReponseStatus(response)) {
                    val result = GsonUtil.getDataObject(response.body()).toString()
                    val hpmDiscountCardBean= HpmDiscountCardBean.objectFromData(result)
                    if(hpmDiscountCardBean!=null) {
                        // The result is stored on the discount card bean only. Nothing is added to
                        // mMultiLayout and the adapter is not notified.
                        preferentialDiscountCardBean.discountCardBean = hpmDiscountCardBean
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
            }

            override fun onSessionTimeOut() {
            }
        })
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * Receives the pending selection. cardId is set only for a business card, redEnvelopId
         * only for a red envelope, and storedValueCardType is 0 or null as described above.
         */
        fun onSubmit(preferentialMoney: Int, type: Int, cardId: String, storedValueCardType: Int?, redEnvelopId: String)

    }


    companion object{
        val BUSINESS_ID = "business_id"
        val GOODS_SPECS = "goods_specs"

        /**
         * The values travel in the arguments Bundle, which Android restores when it recreates the
         * fragment, and onCreate reads them back.
         */
        fun newInstance(businessId: String, goodsSpecs: HpmGoodsSpecs): PreferentialDialogFragment {
            val fragment = PreferentialDialogFragment()
            val arguments = Bundle()
            arguments.putString(BUSINESS_ID, businessId)
            arguments.putParcelable(GOODS_SPECS, goodsSpecs)
            fragment.arguments = arguments
            return fragment
        }
    }
}
