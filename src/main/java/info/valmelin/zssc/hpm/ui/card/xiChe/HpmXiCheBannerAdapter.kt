/*
 * Feeds a banner from a list of integers that Glide loads as drawable resources into full-size
 * ImageViews. The banner calls onCreateHolder to build a page view and onBindView to load the
 * image for a position into that holder's imageView.
 */
package info.valmelin.zssc.hpm.ui.card.xiChe

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import info.valmelin.zssc.hpm.ui.main.adapter.HpmBannerImageHolder

class HpmXiCheBannerAdapter(context: Context, datas: MutableList<Int>?) :
    BannerAdapter<Int, HpmBannerImageHolder>(datas) {
    private val context: Context

    init {
        mDatas = datas
        this.context = context
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HpmBannerImageHolder {
        val imageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches each image to the page bounds and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return HpmBannerImageHolder(imageView)
    }

    override fun onBindView(
        holder: HpmBannerImageHolder?,
        data: Int?,
        position: Int,
        size: Int
    ) {
        // Glide is tied to the context given to the constructor, and a null holder makes the !!
        // throw.
        Glide.with(context).load(data).into(holder!!.imageView)
    }
}
