/*
 * Adapter for a grid of image-with-caption cells, each loaded with Glide and sized to a quarter of
 * the screen width after gaps. A parent adapter supplies the item list and its own row index
 * through setters. The list is kept by reference, so whoever replaces it must notify the adapter.
 * A cell tap goes to the host fragment with two indices: the row index held here and the cell
 * index stored as the cell view's tag at bind time.
 */
package info.valmelin.zssc.model.template.imageText.imgBottomText;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseClickFragment;
import info.valmelin.zssc.util.ScreenUtil;

import java.util.List;

public class ImgBottomTextAapter extends RecyclerView.Adapter<ImgBottomTextAapter.ViewHolder> {
    private Context mContext;
    private Fragment mFragment;
    private List<RvItemImgBottomText> mRvItemImgTexts;

    public List<RvItemImgBottomText> getRvItemImgTexts() {
        return mRvItemImgTexts;
    }

    public void setRvItemImgTexts(List<RvItemImgBottomText> rvItemImgTexts) {
        mRvItemImgTexts = rvItemImgTexts;
    }

    public ImgBottomTextAapter(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was given, before inflating and before the
        // holder's initView, which also needs it for ScreenUtil.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycle_img_text, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled cell reports its current index rather
        // than the one it was created for.
        holder.mLlItemView.setTag(position);
        RvItemImgBottomText rvItemImgText = mRvItemImgTexts.get(position);
        holder.setContent(rvItemImgText);
    }

    @Override
    public int getItemCount() {
        return mRvItemImgTexts == null ? 0 : mRvItemImgTexts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlItemView;
        private ImageView mIvImg;
        private TextView mText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mLlItemView = itemView.findViewById(R.id.ll_itemView);
            mIvImg = itemView.findViewById(R.id.iv_img);
            mText = itemView.findViewById(R.id.text);
            // The host fragment must be a BaseClickFragment or this cast throws on tap; mPosition
            // is read at tap time, so it reflects the latest setPosition.
            mLlItemView.setOnClickListener(view ->{
                 ((BaseClickFragment)(mFragment)).OnClickListener(mPosition, (Integer)view.getTag());
            });
            mScreenWidth = ScreenUtil.getScreenWidth(mContext);
            // Ten dp per gap (50 / 5), with five gaps across four columns; for example, a 1080 px
            // screen with 30 px gaps gives (1080 - 150) / 4 = 232 px, truncated by integer
            // division.
            int width = (mScreenWidth - ScreenUtil.dp2px(mContext, 50F  / 5) * 5) / 4;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLlItemView.setLayoutParams(params);
        }

        public void setContent(RvItemImgBottomText itemImgText) {
            Glide.with(mContext).load(itemImgText.getImageId()).into(mIvImg);
            mText.setText(itemImgText.getText());
        }
    }

    private int mScreenWidth;
    private int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
