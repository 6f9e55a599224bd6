/*
 * Turns a list of MultiLayoutBean items into the rows of a RecyclerView for choosing a discount:
 * title rows, red envelopes, business cards, discount cards and a no-use row. getItemViewType
 * reads each bean's own viewType, and onCreateViewHolder matches that number against the ViewType
 * ordinals to pick a layout and a holder class. onBindViewHolder then casts both the holder and
 * the bean at the same position to the matching types and fills the row. Clicks are reported
 * through an OnItemSelectedListener that the caller sets. An optional OnCallBackListner receives
 * every bound row after the built-in binding has run.
 */
package info.valmelin.zssc.hpm.ui.palceOrder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import info.valmelin.zssc.R
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialBusinessCardBean as PreferentialBusinessCardBean
import info.valmelin.zssc.hpm.ui.palceOrder.bean.HpmPreferentialTitleBean as PreferentialTitleBean
import info.valmelin.zssc.util.Utils
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter
import info.valmelin.zssc.view.priceView.PriceView

import pl.droidsonroids.gif.GifImageView

class PreferentialAdapter(context: Context, list: List<MultiLayoutBean>) :
    BaseRecycleViewAdapter<MultiLayoutBean, RecyclerView.ViewHolder>(context, list) {

    /**
     * The view-type numbers are these entries' ordinals, not their names. A bean's viewType must
     * equal one of them, for example 0 for TITLE or 4 for NO_USE, and reordering the entries
     * changes which layout each bean gets.
     */
    enum class ViewType {
        TITLE, RED_ENVELOP, BUSINESS_CARD, DISCOUNT_CARD, NO_USE
    }

    /**
     * The click lambdas read this field only when a click happens, so a listener set after rows
     * are bound still receives their clicks.
     */
    private var mOnItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Unlike the click listener, this one is called during binding, so it only sees rows bound
     * after it was set.
     */
    private var mOnCallBackListner: OnCallBackListner? = null

    /**
     * Any viewType other than the first four ordinals falls to the else branch, NO_USE included,
     * and gets the no-use layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)
        return when (viewType) {
            ViewType.TITLE.ordinal -> {
                val view = mLayoutInflater!!.inflate(R.layout.recycle_item_preferential_title, parent, false)
                TitleHolder(view)
            }
            ViewType.RED_ENVELOP.ordinal -> {
                val view = mLayoutInflater!!.inflate(R.layout.recycle_item_preferential_red_envelop, parent, false)
                RedEnvelopHolder(view)
            }
            ViewType.BUSINESS_CARD.ordinal -> {
                val view = mLayoutInflater!!.inflate(R.layout.recycle_item_preferential_business_card, parent, false)
                BusinessCardHolder(view)
            }
            ViewType.DISCOUNT_CARD.ordinal -> {
                val view = mLayoutInflater!!.inflate(R.layout.recycle_item_preferential_discount_card, parent, false)
                DisCountCardHolder(view)
            }
            else -> {
                val view = mLayoutInflater.inflate(R.layout.recycle_item_preferential_no_use, parent, false)
                NoUseHolder(view)
            }
        }
    }

    /**
     * Each cast assumes the bean at this position is the class that belongs to its viewType. A
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        when (viewType) {
            ViewType.TITLE.ordinal -> {
                val holder = holder as TitleHolder
                holder.bindData(mList[position] as PreferentialTitleBean, position)
            }
            ViewType.RED_ENVELOP.ordinal -> {
                val holder = holder as RedEnvelopHolder
                holder.bindData(mList[position] as RedEnvelopes)
                // The position is captured when the row is bound, and the listener receives it
                // together with the radio button view.
                holder.radio.setOnClickListener { mOnItemSelectedListener?.OnSelect(position, it) }
            }
            ViewType.BUSINESS_CARD.ordinal -> {
                val holder = holder as BusinessCardHolder
                holder.bindData(mList[position] as PreferentialBusinessCardBean)
                holder.radio.setOnClickListener { mOnItemSelectedListener?.OnSelect(position, it) }
            }
            ViewType.NO_USE.ordinal -> {
                val holder = holder as NoUseHolder
                holder.radio.setOnClickListener { mOnItemSelectedListener?.OnSelect(position, it) }
            }
        }
        // Every row except titles is clickable as a whole. Row clicks and radio clicks report the
        // same position, and discount-card rows get only the row click.
        if (viewType != ViewType.TITLE.ordinal) holder.itemView.setOnClickListener {
            mOnItemSelectedListener?.OnSelect(
                position,
                it
            )
        }
        // This runs after the holder's own binding, so changes it makes to the row take precedence
        // over what the holder set.
        mOnCallBackListner?.convert(holder.itemView, mList[position], position)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * The data decides each row's type, since the bean stores its own viewType value.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = list[position]!!
        return bean.viewType
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val vLine: View by lazy { itemView.findViewById<View>(R.id.v_line) }
        private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

        /**
         * The separator is hidden only at position 0. A title at position 3, for example, shows
         * the line above it.
         */
        fun bindData(into: PreferentialTitleBean, position: Int) {
            tvTitle.text = into.title
            if (position != 0) {
                vLine.visibility = View.VISIBLE
            } else {
                vLine.visibility = View.GONE
            }
        }
    }

    inner class RedEnvelopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImg: GifImageView by lazy { itemView.findViewById<GifImageView>(R.id.iv_img) }
        private val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        private val pvConditionsPrice: PriceView by lazy { itemView.findViewById<PriceView>(R.id.pv_conditions_price) }
        private val pvPreferentialMoney: PriceView by lazy { itemView.findViewById<PriceView>(R.id.pv_preferential_money) }

        val radio: RadioButton by lazy { itemView.findViewById<RadioButton>(R.id.radio) }

        /**
         * The minimum charge and the amount are turned into strings and formatted by
         * Utils.formatShowDecimal before PriceView shows them.
         */
        fun bindData(envelopes: RedEnvelopes) {
            tvName.text = envelopes.name
            pvConditionsPrice.setTextPrice(Utils.formatShowDecimal(envelopes.minimumCharge.toString()))
            pvPreferentialMoney.setTextPrice(Utils.formatShowDecimal(envelopes.amount.toString()))
        }
    }

    inner class BusinessCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iv_img: RoundedImageView by lazy { itemView.findViewById(R.id.iv_img) }
        private val tv_name: TextView by lazy { itemView.findViewById(R.id.tv_name) }
        private val pv_preferential_money: PriceView by lazy { itemView.findViewById(R.id.pv_preferential_money) }
        val radio: RadioButton by lazy { itemView.findViewById(R.id.radio) }

        /**
         * Only the first entry of businessCardNewBeans is read, so the list must hold at least one
         * entry or indexing throws. The image loads only when picture is not null.
         */
        fun bindData(bean: PreferentialBusinessCardBean) {
            if (bean.businessCardNewBeans[0].cardMess.picture != null) {
                mImageLoader.loadAddImage(
                    "http://upfiles.example:80/" + bean.businessCardNewBeans[0].cardMess.picture, iv_img
                )
            }
            tv_name.text = bean.businessCardNewBeans[0].cardMess.shopName
            pv_preferential_money.setTextPrice(Utils.formatShowDecimal(bean.preferentialMoney))
        }
    }

    /**
     * The holder keeps no views, so discount-card rows are shown as inflated and bound with
     * nothing.
     */
    inner class DisCountCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class NoUseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radio: RadioButton by lazy { itemView.findViewById<RadioButton>(R.id.radio) }
    }

    /**
     * OnSelect receives the adapter position and the clicked view, which is either the radio
     * button or the whole row.
     */
    interface OnItemSelectedListener {
        fun OnSelect(position: Int, view: View)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener
    }

    /**
     * The adapter calls convert with the row's view, its MultiLayoutBean and its position, so T is
     * inferred as MultiLayoutBean.
     */
    interface OnCallBackListner {
        fun <T> convert(view: View, bean: T, position: Int)
    }

    fun setOnCallBackListner(onCallBackListner: OnCallBackListner) {
        mOnCallBackListner = onCallBackListner
    }
}
