/*
 * Builds a horizontal button-like row from a TextView followed by a RoundedImageView, both created
 * in code. The constructors chain into the three-argument one. It reads the TextImgHBtn styleable
 * attributes and uses them once to set the background, size and round the image, style the text
 * and choose the padding. It then adds the text and then the image. Nothing is reapplied after
 * construction.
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

public class TextImgHBtn extends LinearLayout {
    private int mnBackGround;
    private int mImage;
    /**
     * With no attributes these stay 0, so the size check below falls back to 18x18.
     */
    private int mnImgWidth;
    private int mnImgHeight;
    private int mnImageRivCornerRadius;
    private int mnImageRivCornerRadiusTopLeft;
    private int mnImageRivCornerRadiusTopRight;
    private int mnImageRivCornerRadiusBottomLeft;
    private int mnImageRivCornerRadiusBottomRight;
    private String msText;
    private int mnTextSize;
    private int mnTextColor;
    private boolean mbImgRiVoal;
    private RoundedImageView mImageView;
    private TextView mTextView;
    private int mnPadding = 0;
    private int mnPaddingLeft = 0;
    private int mnPaddingTop = 0;
    private int mnPaddingRight = 0;
    private int mnPaddingBottom = 0;

    /**
     * Passes null attributes, so every field keeps its zero, false or null default.
     */
    public TextImgHBtn(Context context) {
        this(context, null, 0);
    }

    public TextImgHBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // Default 5 dp padding, kept unless the padding attributes below replace it.
        setPadding(Util.dp2px(5), Util.dp2px(5), Util.dp2px(5), Util.dp2px(5));
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImgHBtn);
            //背景
            mnBackGround = typedArray.getResourceId(R.styleable.TextImgHBtn_TextImgHBtnBackGround, 0);

            //image
            mImage = typedArray.getResourceId(R.styleable.TextImgHBtn_TextImgHBtnImage, 0);
            mnImgWidth = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageWidth, 0);
            mnImgHeight = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageHeight, 0);
            mbImgRiVoal = typedArray.getBoolean(R.styleable.TextImgHBtn_TextImgHBtnImageRiVoal, false);
            mnImageRivCornerRadius = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageRiCornerRadius, 0);
            mnImageRivCornerRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageRiCornerRadiusTopLeft, 0);
            mnImageRivCornerRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageRiCornerRadiusTopRight, 0);
            mnImageRivCornerRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageRiCornerRadiusBottomLeft, 0);
            mnImageRivCornerRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnImageRiCornerRadiusBottomRight, 0);

            //text
            msText = typedArray.getString(R.styleable.TextImgHBtn_TextImgHBtnText);
            mnTextSize = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnTextSize, 0);
            mnTextColor = typedArray.getColor(R.styleable.TextImgHBtn_TextImgHBtnTextColor, 0);

            //设置边距
            mnPadding = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnPadding, 0);
            // A missing side reads as 0, which the padding choice below treats as unset.
            mnPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnPaddingLeft, 0);
            mnPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnPaddingTop, 0);
            mnPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnPaddingRight, 0);
            mnPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TextImgHBtn_TextImgHBtnPaddingBottom, 0);

            // Recycled after the last read; the TypedArray must not be used afterwards.
            typedArray.recycle();
        }
        //设置背景
        setBackgroundResource(mnBackGround);
        //图片
        mImageView = new RoundedImageView(context);
        LinearLayoutCompat.LayoutParams layoutParams;
        // Only the case where both are zero falls back to 18x18 raw pixels; a single set side
        // leaves the other at 0 pixels.
        if (mnImgWidth == 0 && mnImgHeight == 0) {
            layoutParams = new LinearLayoutCompat.LayoutParams(18, 18);
        } else {
            layoutParams = new LinearLayoutCompat.LayoutParams(mnImgWidth, mnImgHeight);
        }
        // 5 dp on both sides of the image; the left one separates it from the text before it.
        layoutParams.setMargins(Util.dp2px(5), 0, Util.dp2px(5), 0);
        mImageView.setLayoutParams(layoutParams);//给ImageView 设置布局参数
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);//填充
        //RoundedImageView 是否是椭圆形
        if (mbImgRiVoal) {
            // Oval takes priority over every corner radius attribute.
            mImageView.setOval(true);
        } else {
            // A uniform radius wins over the per-corner ones. Per-corner radii apply only when all
            // four are nonzero, so 6,6,0,0 leaves the image square.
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
        // Together with the image's 5 dp left margin, this gives a 10 dp gap between the text and
        // the image.
        tvLayoutParams.setMargins(0, 0, Util.dp2px(5), 0);
        mTextView.setLayoutParams(tvLayoutParams);
        //字体大小
        if (mnTextSize == 0) {
            // An unset size uses 12 sp; a set attribute is already in pixels and is written
            // straight onto the paint.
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

        // A missing text attribute, or null attributes, leave msText null, which TextView shows as
        // empty.
        mTextView.setText(msText);
        // Uniform padding takes precedence over the sides. A nonzero mnPadding is used even when
        // sides are set; otherwise any nonzero side applies all four side values. E.g. padding 8px
        // with paddingLeft 20px gives 8 on every side; with no padding at all, the 5 dp default
        // stays.
        if (mnPadding != 0) {
            setPadding(mnPadding, mnPadding, mnPadding, mnPadding);
        } else if (mnPaddingLeft != 0 || mnPaddingTop != 0 || mnPaddingRight != 0 || mnPaddingBottom != 0) {
            setPadding(mnPaddingLeft, mnPaddingTop, mnPaddingRight, mnPaddingBottom);
        }

        // Text is added before the image, so the image sits to the right of the text.
        addView(mTextView);
        addView(mImageView);
    }

    public TextImgHBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
