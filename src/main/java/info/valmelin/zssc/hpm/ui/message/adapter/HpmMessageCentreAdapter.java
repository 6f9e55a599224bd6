package info.valmelin.zssc.hpm.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbezo.daren.GsonUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SystemMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists system messages. Each row shows title, content, send time and an unread dot, and reports
 * row taps and delete-icon taps by position.
 */
public class HpmMessageCentreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<SystemMessage> list;

    public HpmMessageCentreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and does not notify, so the caller must refresh the
     * adapter after setting it.
     */
    public void setList(List<SystemMessage> list){
        this.list = list;
    }

    public void setOnMessageListListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(
            R.layout.recyclerview_hpm_message_centre, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            // When the type string is JSON, both type and content must be objects with a "text"
            // field, e.g. {"text":"Order shipped"} shows "Order shipped". A parse error or a
            // missing "text" is only logged, and any text view not yet reached keeps its old text.
            if(GsonUtils.isJsonObjectOrArray(list.get(position).getType())) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(list.get(position).getType());
                    String text = jsonObject.getString("text");
                    myHolder.tvText.setText(text);
                    jsonObject = new JSONObject(list.get(position).getContent());
                    text = jsonObject.getString("text");
                    myHolder.tvContent.setText(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                myHolder.tvText.setText(list.get(position).getType());
                myHolder.tvContent.setText(list.get(position).getContent());
            }

            myHolder.tvTime.setText(list.get(position).getSendTime());
            // getIsRead is a string. Only "true", in any letter case, hides the dot; null or any
            // other value shows it.
            if(Boolean.parseBoolean(list.get(position).getIsRead())){
                myHolder.imageRedOval.setVisibility(View.GONE);
            }else{
                myHolder.imageRedOval.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            myHolder.imageDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onDelete(position);
                        }
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return (list == null ? 0 : list.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Text)
        TextView tvText;
        @BindView(R.id.image_Delete)
        ImageView imageDelete;
        @BindView(R.id.tv_Content)
        TextView tvContent;
        @BindView(R.id.image_RedOval)
        ImageView imageRedOval;
        @BindView(R.id.tv_Time)
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the position the row was bound at.
     */
    public interface OnItemClickListener {

        void onDelete(int position);
        void onItemClick(int position);
    }
}
