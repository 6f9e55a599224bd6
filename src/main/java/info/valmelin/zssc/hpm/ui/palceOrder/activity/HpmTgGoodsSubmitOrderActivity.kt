/*
 * Shows the checkout screen for a single group-buy goods spec and posts that order to the server.
 * startIntent packs the business id, goods name, quantity, express flag and the Parcelable spec
 * into Intent extras, which initData reads back before it fills the screen. onResume reloads the
 * address list each time the screen resumes and keeps the default address in list. placeOrder
 * later sends that address as AddressId. The discount and remark dialogs report back through
 * onSubmit and onDetermine, which store their choices in fields and views. placeOrder turns those
 * choices into the request body, then opens either the order info screen or the payment screen and
 * finishes.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvato.common.util.ImageLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import info.valmelin.zssc.R
import info.valmelin.zssc.databinding.ActivityHpmTgGoodsSubmitOrderBinding
import info.valmelin.zssc.hpm.bean.address.HpmAddress
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrder
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrderResult
import info.valmelin.zssc.hpm.ui.address.activity.HpmAddressActivity
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity
import info.valmelin.zssc.hpm.ui.palceOrder.OrderRemarkDialogFragment
import info.valmelin.zssc.hpm.ui.palceOrder.PreferentialAdapter
import info.valmelin.zssc.hpm.ui.palceOrder.PreferentialDialogFragment
import info.valmelin.zssc.hpm.ui.palceOrder.adapter.OrderNewAddressAdapter
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity
import info.valmelin.zssc.model.HttpCall
import info.valmelin.zssc.model.HttpCallListener
import info.valmelin.zssc.page.BaseActivity
import info.valmelin.zssc.util.GsonUtil
import info.valmelin.zssc.util.LogUtils
import info.valmelin.zssc.util.PersistenceUtil
import info.valmelin.zssc.util.ToastUtil
import info.valmelin.zssc.util.Utils
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

//提交订单
class HpmTgGoodsSubmitOrderActivity : BaseActivity(), PreferentialDialogFragment.OnItemClickListener,
    OrderRemarkDialogFragment.OnClickListener, View.OnClickListener {


    /**
     * Assigned in onCreate before initData runs, so any view access before that throws, because
     * the property is lateinit.
     */
    private lateinit var binding: ActivityHpmTgGoodsSubmitOrderBinding

    /**
     * Set from the Intent extra and appended to the business-detail path and the place-order path.
     */
    var businessId: String = ""   //商家ID
    /**
     * Stays empty until the GetDetail request succeeds.
     */
    var businessName: String = ""
    var goodsName: String = ""     //商品名称
    /**
     * Multiplies the unit preferentialPrice for every total and is sent to the server as the
     * string amount.
     */
    var number = 0                       //商品数量
    /**
     * Set in initData with a non-null assertion; bindData and placeOrder both read it afterwards.
     */
    lateinit var hpmGoodsSpecs: HpmGoodsSpecs
    /**
     * When true, the address list is shown and placeOrder refuses to send without an address.
     */
    var isExpressStatus: Boolean = false           // 是否为配送

    //优惠
    var type: Int? = null
    /**
     * An empty string means no stored-value card was chosen; placeOrder checks this before
     * redEnvelopId, so a card wins when both are set.
     */
    var storedValueCardId: String = ""
    /**
     * Sent as StoreValueCardType only when storedValueCardId is non-empty and this is not null.
     */
    var storedValueCardType: Int? = 0
    /**
     * Sent as CardId only when no stored-value card id is set.
     */
    var redEnvelopId: String = ""

    //订单备注信息
    var dlgOrderRemark: OrderRemarkDialogFragment? = null

    //优惠对话框
    var dlgPreferential: PreferentialDialogFragment? = null

    //收货地址
    var getAddressHttpCall: HttpCall? = null
    /**
     * Holds at most the one default address found by selectAddress; placeOrder sends the id of its
     * first element.
     */
    var list: ArrayList<HpmAddress> = ArrayList()
    /**
     * Created eagerly and attached to the recycler view only once a default address arrives.
     */
    var orderNewAddressAdapter: OrderNewAddressAdapter? = OrderNewAddressAdapter()

    /**
     * Extra keys shared by startIntent and initData, so both read and write the same names.
     */
    enum class Argments(val arg: String) {
        BUSINESS_ID("business_id"),
        GOODS_NAME("goods_name"),
        NUMBER("number"),
        EXPRESS("express"),
        GOODS_SPECS("goods_specs")
    }

    /**
     * The layout must be inflated and set before initData, because initData and bindData write to
     * binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHpmTgGoodsSubmitOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initActionBarWhiteIcon(binding.toolbar)

        initData()
        initListener()
    }

    companion object {
        /**
         * 启动此Activity
         *
         * @param context 上下文
         */
        fun startIntent(
            context: Context, businessId: String,
            goodsName: String, number: Int, isExpress: Boolean, goodsSpecs: HpmGoodsSpecs
        ) {
            val intent = Intent(context, HpmTgGoodsSubmitOrderActivity::class.java)
            intent.putExtra(Argments.BUSINESS_ID.arg, businessId)
            intent.putExtra(Argments.GOODS_NAME.arg, goodsName)
            intent.putExtra(Argments.NUMBER.arg, number)
            intent.putExtra(Argments.EXPRESS.arg, isExpress)
            // The cast needs HpmGoodsSpecs to be Parcelable; otherwise it throws
            // ClassCastException at runtime.
            intent.putExtra(Argments.GOODS_SPECS.arg, goodsSpecs as Parcelable)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // getStringExtra returns a nullable String, so if the extra is missing, toString yields
        // the text "null" rather than an empty string.
        businessId = intent.getStringExtra(Argments.BUSINESS_ID.arg).toString()
        goodsName = intent.getStringExtra(Argments.GOODS_NAME.arg).toString()
        // A missing quantity defaults to 0, which makes every total zero.
        number = intent.getIntExtra(Argments.NUMBER.arg, 0)
        isExpressStatus = intent.getBooleanExtra(Argments.EXPRESS.arg, false)
        // The non-null assertion throws if the spec extra is missing.
        hpmGoodsSpecs = intent.getParcelableExtra(Argments.GOODS_SPECS.arg)!!

        // Only sets visibility here; the address rows are filled later by selectAddress from
        // onResume.
        if (isExpressStatus) {
            binding.recyclerview.visibility = View.VISIBLE
        } else {
            binding.recyclerview.visibility = View.GONE
        }

        // Runs asynchronously, so the business name appears after bindData has already filled the
        // price views.
        getBusinessDetail()
        bindData()
        clickListen()

    }

    override fun initView() {
    }

    /**
     * Only these three views route to onClick, which tells them apart by view id.
     */
    override fun initListener() {
        binding.llPreferentialName.setOnClickListener(this)
        binding.tvDeterminePay.setOnClickListener(this)
        binding.llRemark.setOnClickListener(this)
    }

    // 查询参数：地址
    private val params: HashMap<String, String>
        /**
         * The getter builds a new anonymous HashMap on every access; its init block asks for page
         * 1 with a count of 15.
         */
        private get() = object : HashMap<String, String>() {
            init {
                put("count", 15.toString() + "")
                put("pageIndex", 1.toString() + "")
            }
        }

    private fun selectAddress() {
        // Clearing first means a reload on each resume replaces the previous address instead of
        // adding to it.
        list.clear()
        getAddressHttpCall =
            HttpCall(
                PersistenceUtil.getSession(this),
                "Address.GetAddressList", params, "Get"
            )
        getAddressHttpCall?.setOnHttpCallListener(object : HttpCallListener<String> {
            override fun onSuccess(call: retrofit2.Call<String>?, response: Response<String>?) {
                // The body is asserted non-null; if the status check fails, nothing changes and
                // the list stays cleared.
                if (Utils.checkStatus(GsonUtil.getStatus(response!!.body()))) {
                    val gson = Gson()
                    val hpmAddressList = gson.fromJson<List<HpmAddress>>(
                        GsonUtil.getDataObject(
                            response
                                .body()
                        ), object : TypeToken<List<HpmAddress>>() {}.type
                    )
                    if (hpmAddressList.size > 0) {
                        when (hpmAddressList.size) {
                            else -> for (i in 0 until hpmAddressList.size) {
                                // The first default entry hides the placeholder, goes into list,
                                // binds the adapter and breaks the loop. Each non-default entry
                                // before it calls showAddress, and if no entry is default the
                                // placeholder stays visible and list stays empty.
                                if (hpmAddressList[i].isIsDefault) {
                                    binding.imgAddress.visibility = View.GONE
                                    binding.tvAddress.visibility = View.GONE
                                    this@HpmTgGoodsSubmitOrderActivity.list.addAll(
                                        listOf(
                                            hpmAddressList[i]
                                        )
                                    )
                                    orderNewAddressAdapter?.let {
                                        orderNewAddressAdapter?.setNewData(
                                            this@HpmTgGoodsSubmitOrderActivity.list
                                        )
                                    }
                                    // The layout manager and adapter are reassigned on every
                                    // successful reload.
                                    binding.recyclerview.layoutManager =
                                        LinearLayoutManager(
                                            activity, LinearLayoutManager.VERTICAL, false
                                        )
                                    binding.recyclerview.adapter =
                                        orderNewAddressAdapter

                                    break
                                }
                                showAddress()
                            }
                        }
                    } else {
                        // An empty address list shows the placeholder image and text.
                        showAddress()
                    }
                }
            }

            // Failure only shows a toast; list stays empty, so an express order will then ask for
            // an address.
            override fun onFailure(call: retrofit2.Call<String>?, t: Throwable?) {
                ToastUtil.showToast(activity, "获取地址失败")
            }
            override fun onSessionTimeOut() {
                ToastUtil.showToast(activity, "请求超时")
            }
        })
    }

    private fun bindData() {
        // The image URL is a fixed host prefix joined with the spec's picture path.
        val url = "http://files.example:80/" + hpmGoodsSpecs.picture
        val imageLoader = ImageLoader.with(this)
        imageLoader.loadImage(url, binding.rivGoodsImg)
        binding.tvGoodsName.text = goodsName
        binding.tvSpecName.text = hpmGoodsSpecs.space
        binding.tvGoodsOption.text = hpmGoodsSpecs.remark
        binding.pvGoodsPrice.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice))
        binding.tvGoodsCount.text = "x" + number

        // Before any discount is chosen, the price detail uses the unit preferentialPrice times
        // number; for example 12.5 × 2 gives 25.0.
        binding.tvPriceDetailTotalNum.text = "共 $number 件宝贝"
        binding.tvPriceDetailPrice.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice * number))
        //优惠对话框
        dlgPreferential = PreferentialDialogFragment.newInstance(businessId, hpmGoodsSpecs)

        binding.tvDetermineNumber.text = "共 $number 件"
        //订单备注信息
        dlgOrderRemark = OrderRemarkDialogFragment.newInstance(null)
        // The discount starts at 0 and the totals at the unit preferentialPrice times number,
        // until onSubmit reports a choice.
        binding.pvSubPreferential.setTextPrice("0")
        //优惠名称
        binding.tvPriceDetailPreferentialName.text = ""
        //合计
        binding.pvTotalPrice.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice * number))
        // Both total views start with the same undiscounted amount, and onSubmit updates both
        // together.
        binding.pvDetermineTotal.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice * number))
        binding.pvDeterminePreferential.setTextPrice("0")
    }

    private fun clickListen() {
        // Both the address row and the placeholder image open the address screen; the new choice
        // comes back through the reload in onResume, not through a result.
        orderNewAddressAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            HpmAddressActivity.startIntent(
                activity
            )
        }

        binding.imgAddress.setOnClickListener { v ->
            HpmAddressActivity.startIntent(
                activity
            )
        }
    }

    private fun showAddress() {
        binding.imgAddress.visibility = View.VISIBLE
        binding.tvAddress.visibility = View.VISIBLE
    }


    /**
     * Runs after onCreate and again on each return from HpmAddressActivity, so a changed default
     * address shows up.
     */
    override fun onResume() {
        super.onResume()
        selectAddress()
    }


    /**
     * Callbacks use activity and context; both return this screen.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun getContext(): Context? {
        return this
    }

    /*
   获取商家详情
    */
    fun getBusinessDetail() {

        // The business id is appended to the request path and no query parameters are sent.
        var call = HttpCall(
            PersistenceUtil.getSession(context),
            "HaiPaiMao/Business/GetDetail/" + businessId,
            HashMap(),
            "Get"
        )
        call.setOnHttpCallListener(object : HttpCallListener<String> {
            override fun onSuccess(call: Call<String>?, response: Response<String>?) {
                if (Utils.checkStatus(GsonUtil.getStatus(response!!.body()))) {
                    val gson = Gson()
                    val hpmBusinessDetail =
                        gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail::class.java)
                    businessName = hpmBusinessDetail.name
                    binding.tvBusinessName.text = businessName
                }
            }

            // Failure and timeout are ignored here, so the business name view keeps its layout
            // text.
            override fun onFailure(call: Call<String>?, t: Throwable?) {
            }

            override fun onSessionTimeOut() {
            }
        })
    }

    //拼团下单 ,打开支付
    private fun placeOrder() {
        // Every exit path must dismiss this loading view; the early return for a missing address
        // does so before returning.
        LoadingViewShow()

        var action = "HaiPaiMao/Order/PlaceOrder7/$businessId"

        var goods = ArrayList<HpmPlaceOrder.GoodsBean>()
        val goodsBean = HpmPlaceOrder.GoodsBean()

        // The order always holds exactly one goods entry with the spec id, goods id, quantity as a
        // string and the spec remark.
        goodsBean.spaceId = hpmGoodsSpecs.id
        goodsBean.goodsId = hpmGoodsSpecs.goodsId
        goodsBean.amount = number.toString()
        goodsBean.remark = hpmGoodsSpecs.remark
        goods.add(goodsBean)

        val params = HashMap<String, Any>()
        // Client, PickUp and PurchaseType are fixed values for this screen.
        params.put("Client", "1")
        params.put("PickUp", false)
        params.put("PurchaseType", "5") //购买类型
        params.put("Goods", goods)
        // Pick-up orders send no AddressId; express orders need the default address found by
        // selectAddress.
        if (isExpressStatus && list.size > 0) {
            params.put("AddressId", list.get(0).id)
        } else if (isExpressStatus && list.size == 0) {
            ToastUtil.showToast(activity, "请先选择地址")
            LoadingViewDismiss()
            return
        }

        // Sends either the stored-value card or the red envelope, never both.
        if (storedValueCardId != "") {   //储值卡
            params.put("StoredValueCardId", storedValueCardId)
            if (storedValueCardType != null) {
                params.put("StoreValueCardType", storedValueCardType!!)
            }
        } else if (redEnvelopId != "") {
            params.put("CardId", redEnvelopId)
        }

        // A remark is sent only when the remark view has non-empty text.
        if (binding.tvRemark.text != null) {
            if (binding.tvRemark.text != "") {
                params.put("Remark", binding.tvRemark.text.toString())
            }
        }

        LogUtils.logJson("placeOrder", "placeOrder", Gson().toJson(params))

        // The same map is serialized with Gson into a UTF-8 JSON request body.
        var requestBody: RequestBody =
            RequestBody.create(Utils.createUtf8MediaType(), Gson().toJson(params))
        var call = HttpCall(
            PersistenceUtil.getSession(context),
            action,
            requestBody,
            false
        )
        call.setOnHttpCallListener(object : HttpCallListener<String> {
            override fun onSuccess(call: Call<String>?, response: Response<String>?) {

                // GsonUtil.checkReponseStatus decides whether the order went through; on failure
                // the screen stays open for another try.
                if (GsonUtil.checkReponseStatus(response)) {

                    LogUtils.logResponse("placeOrder", response)

                    val gson = Gson()
                    var hpmPlaceOrderResult = gson.fromJson(
                        GsonUtil.getDataObject(response!!.body()),
                        HpmPlaceOrderResult::class.java
                    )

                    // A business-card discount takes the user straight to order info with a
                    // "payment succeeded" toast. A red envelope, no discount or a null type all go
                    // to the payment screen with the returned code, orderId and payMoney.
                    if (type != null && type == PreferentialAdapter.ViewType.BUSINESS_CARD.ordinal) {
                        ToastUtil.showToast(context, "支付成功")
                        HpmTgOrderInfoActivity.startIntent(context, hpmPlaceOrderResult.orderId, "User")
                    } else if (type != null && type == PreferentialAdapter.ViewType.RED_ENVELOP.ordinal) {
                        HpmPaymentActivity.startIntent(
                            activity!!,
                            hpmPlaceOrderResult.code,
                            hpmPlaceOrderResult.orderId,
                            hpmPlaceOrderResult.payMoney,
                            "团购",
                            "商品"
                        )
                    } else {
                        HpmPaymentActivity.startIntent(
                            activity!!,
                            hpmPlaceOrderResult.code,
                            hpmPlaceOrderResult.orderId,
                            hpmPlaceOrderResult.payMoney,
                            "团购",
                            "商品"
                        )
                    }
                    // finish runs after the next screen starts, so pressing back skips this
                    // checkout.
                    LoadingViewDismiss()
                    finish()
                } else {
                    // The server's status text is shown as a toast and logged, and the screen
                    // stays open.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response!!.body()))
                    Log.d("placeOrder", GsonUtil.getStatus(response!!.body()))
                    LoadingViewDismiss()
                }
            }

            // A network failure or a session timeout only hides the loading view and shows a
            // toast; no state changes.
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                LoadingViewDismiss()
                ToastUtil.showToast(context, "下单失败")
            }

            override fun onSessionTimeOut() {
                LoadingViewDismiss()
                ToastUtil.showToast(context, "请求超时")
            }
        })
    }

    /**
     * 优惠选择提交回调
     *
     * @param preferentialMoney 优惠金额 商品
     */
    override fun onSubmit(
        preferentialMoney: Int,
        type: Int,
        storedValueCardId: String,
        storedValueCardType: Int?,
        redEnvelopId: String
    ) {
        // These fields are overwritten with whatever the dialog passes on each submit, and
        // placeOrder reads them later.
        this.type = type
        this.storedValueCardId = storedValueCardId
        this.storedValueCardType = storedValueCardType
        this.redEnvelopId = redEnvelopId

        // type is compared with the ordinal of PreferentialAdapter.ViewType; any other value
        // leaves both labels unchanged.
        if (type == PreferentialAdapter.ViewType.RED_ENVELOP.ordinal) {
            binding.tvPreferential.text = "红包 减" + Utils.formatShowDecimal(preferentialMoney) + "元"
            binding.tvPriceDetailPreferentialName.text = "红包"
        } else if (type == PreferentialAdapter.ViewType.BUSINESS_CARD.ordinal) {
            binding.tvPreferential.text = "尊享卡 减" + Utils.formatShowDecimal(preferentialMoney) + "元"
            binding.tvPriceDetailPreferentialName.text = "尊享卡"
        } else if (type == PreferentialAdapter.ViewType.NO_USE.ordinal) {
            binding.tvPreferential.text = "不使用优惠"
            binding.tvPriceDetailPreferentialName.text = ""
        }
        //优惠价格
        binding.pvSubPreferential.setTextPrice(Utils.formatShowDecimal(preferentialMoney))
        //合计
        binding.pvTotalPrice.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice.toInt() * number - preferentialMoney))
        // The price is cut to an Int before multiplying: price 12.5, number 2 and discount 5 give
        // 12 × 2 − 5 = 19.
        binding.pvDetermineTotal.setTextPrice(Utils.formatShowDecimal(hpmGoodsSpecs.preferentialPrice.toInt() * number - preferentialMoney))
        binding.pvDeterminePreferential.setTextPrice(Utils.formatShowDecimal(preferentialMoney))
    }


    /**
     * 订单备注信息回调
     *
     * @param remark 内容
     */
    override fun onDetermine(remark: String) {
        // The remark lives only in this view; placeOrder and onClick both read it back from
        // tvRemark.
        binding.tvRemark.text = remark
    }

    /**
     * The null assertion throws if onClick is called with a null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_preferential_name -> {
                // dlgPreferential is assigned in bindData during initData, so it is set before any
                // click.
                dlgPreferential!!.show(supportFragmentManager, "PreferentialDialogFragment")
            }
            R.id.ll_remark -> {
                // A non-empty existing remark is passed through the dialog's arguments under
                // OrderRemarkDialogFragment.REMARK.
                if (binding.tvRemark.text != null) {
                    if (binding.tvRemark.text != "") {
                        val bundle = Bundle()
                        bundle.putString(
                            OrderRemarkDialogFragment.REMARK,
                            binding.tvRemark.text.toString()
                        )
                        dlgOrderRemark!!.arguments = bundle
                    }
                }
                dlgOrderRemark!!.show(supportFragmentManager, "OrderRemarkDialogFragment")
            }
            R.id.tv_determine_pay -> {
                // placeOrder checks the address and posts the order; the loading view keeps it
                // from running twice while a request is open.
                placeOrder()
            }
        }
    }
}
