/*
 * Builds a horizontal button-like row from a RoundedImageView followed by a TextView, both created
 * in code. The three constructors chain into the full one. It reads the ImgTextHBtn styleable
 * attributes into fields and uses them once to set the background, size and round the image, style
 * the text and choose the padding. It then adds the image and then the text as children. No field
 * is read again after construction, so changing a field later does not change the children.
 */
package info.valmelin.zssc.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

public class ImgTextHBtn extends LinearLayout {
    private int mnBackGround;
    private int mImage;
    /**
     * Fallback image size in pixels. When attributes are present, the attribute reads below
     * overwrite these with their default of 0.
     */
    private int mnImgWidth = 18;
    private int mnImgHeight = 18;
    private int mnImageRivCornerRadius = 0;
    private int mnImageRivCornerRadiusTopLeft = 0;
    private int mnImageRivCornerRadiusTopRight = 0;
    private int mnImageRivCornerRadiusBottomLeft = 0;
    private int mnImageRivCornerRadiusBottomRight = 0;
    private String msText = "";
    private int mnTextSize = 12;
    private int mnTextColor;
    private boolean mbImgRiVoal;
    private RoundedImageView mImageView;
    private TextView mTextView;
    private int mnPadding = 0;
    private int mnPaddingLeft = 0;
    private int mnPaddingTop = 0;
    private int mnPaddingRight = 0;
    private int mnPaddingBottom = 0;

    public ImgTextHBtn(Context context) {
        this(context, null);
    }

    public ImgTextHBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgTextHBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Centers both children and places them side by side; the image is added first, so it sits
        // left of the text.
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        // Default padding of 5 dp per side, kept unless the padding attributes below replace it.
        setPadding(Utils.dp2px(context, 5)
            , Utils.dp2px(context,5)
            , Utils.dp2px(context,5)
            , Util.dp2px(5)
        );
        // Without attributes every field keeps its initializer: an 18x18 image, text size 12,
        // empty text, background id 0 and no rounding.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, info.valmelin.zssc.R.styleable.ImgTextHBtn);
            //背景
            mnBackGround = typedArray.getResourceId(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnBackGround, 0);

            //image
            mImage = typedArray.getResourceId(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImage, 0);
            // A missing width or height reads as 0, which the size check below treats as unset.
            mnImgWidth = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageWidth, 0);
            mnImgHeight = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageHeight, 0);
            mbImgRiVoal = typedArray.getBoolean(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiVoal, false);
            mnImageRivCornerRadius = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiCornerRadius, 0);
            mnImageRivCornerRadiusTopLeft = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiCornerRadiusTopLeft, 0);
            mnImageRivCornerRadiusTopRight = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiCornerRadiusTopRight, 0);
            mnImageRivCornerRadiusBottomLeft = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiCornerRadiusBottomLeft, 0);
            mnImageRivCornerRadiusBottomRight = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnImageRiCornerRadiusBottomRight, 0);
            mnPadding = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnPadding, 0);
            mnPaddingLeft = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnPaddingLeft, 0);
            mnPaddingTop = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnPaddingTop, 0);
            mnPaddingRight = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnPaddingRight, 0);
            mnPaddingBottom = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnPaddingBottom, 0);

            //text
            msText = typedArray.getString(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnText);
            mnTextSize = typedArray.getDimensionPixelSize(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnTextSize, 0);
            mnTextColor = typedArray.getColor(info.valmelin.zssc.R.styleable.ImgTextHBtn_ImgTxtHBtnTextColor, 0);

            // Recycled only after the last read; the TypedArray must not be touched afterwards.
            typedArray.recycle();
        }
        //设置背景
        setBackgroundResource(mnBackGround);
        //图片
        mImageView = new RoundedImageView(context);
        LinearLayoutCompat.LayoutParams layoutParams;
        // Only the case where both are zero counts as unset and falls back to 18x18 raw pixels. If
        // just one is set, the other stays 0, e.g. a width of 24px with no height gives a 24x0
        // box.
        if (mnImgWidth == 0 && mnImgHeight == 0) {
            layoutParams = new LinearLayoutCompat.LayoutParams(18, 18);
        } else {
            layoutParams = new LinearLayoutCompat.LayoutParams(mnImgWidth, mnImgHeight);
        }
        // 5 dp gaps on both sides of the image; the right one separates it from the text.
        layoutParams.setMargins(Utils.dp2px(context, 5), 0, Utils.dp2px(context, 5), 0);
        mImageView.setLayoutParams(layoutParams);//给ImageView 设置布局参数
        // FIT_XY stretches the drawable to exactly fill the box, ignoring its aspect ratio.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);//填充
        //RoundedImageView 是否是椭圆形
        if (mbImgRiVoal) {
            // Oval takes priority over every corner radius attribute.
            mImageView.setOval(true);
        } else {
            // A uniform radius wins over the per-corner ones. Per-corner radii apply only when all
            // four are nonzero, so 8,8,8,0 leaves the image square.
            if (mnImageRivCornerRadius != 0) {
                mImageView.setCornerRadius(mnImageRivCornerRadius);
            } else if (mnImageRivCornerRadiusTopLeft != 0 &&
                    mnImageRivCornerRadiusTopRight != 0 &&
                    mnImageRivCornerRadiusBottomLeft != 0 &&
                    mnImageRivCornerRadiusBottomRight != 0) {
                mImageView.setCornerRadius(mnImageRivCornerRadiusTopLeft,
                        mnImageRivCornerRadiusTopRight,
                        mnImageRivCornerRadiusBottomLeft,
                        mnImageRivCornerRadiusBottomRight);
            }
        }
        // Resource id 0 means no image attribute was given, so the view stays empty.
        if (mImage != 0) {
            mImageView.setImageDrawable(context.getDrawable(mImage));
        }
        //文字
        mTextView = new TextView(context);
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvLayoutParams.setMargins(0, 0, Utils.dp2px(context,5), 0);
        mTextView.setLayoutParams(tvLayoutParams);

        //字体大小
        if (mnTextSize == 0) {
            // An unset size uses 12 in TextView's default unit (sp). A set attribute is already
            // converted to pixels, so it goes straight onto the paint.
            mTextView.setTextSize(12);
        } else {
            mTextView.getPaint().setTextSize(mnTextSize);
        }
        //字体颜色
        if (mnTextColor == 0) {
            // A color of 0 (fully transparent) cannot be told apart from unset, so it falls back
            // to black_333.
            mTextView.setTextColor(context.getColor(R.color.black_333));
        } else {
            mTextView.setTextColor(mnTextColor);
        }

        //设置边距
        if (mnPaddingLeft == 0 && mnPaddingTop == 0 && mnPaddingBottom == 0 && mnPaddingRight == 0) {
            // Reached only when all four side paddings are 0. A nonzero uniform padding then
            // replaces the 5 dp default; if it is also 0, the default stays.
            if (mnPadding != 0) {
                setPadding(mnPadding, mnPadding, mnPadding, mnPadding);
            }
        } else {
            // Any nonzero side applies all four side values, with unset sides at 0, e.g.
            // paddingLeft 10px alone gives 10,0,0,0.
            setPadding(mnPaddingLeft, mnPaddingTop, mnPaddingRight, mnPaddingBottom);
        }


        // A missing text attribute leaves msText null, which TextView shows as empty text.
        mTextView.setText(msText);
        addView(mImageView);
        addView(mTextView);
    }
}
