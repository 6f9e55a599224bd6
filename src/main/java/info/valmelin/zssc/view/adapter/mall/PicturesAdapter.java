package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/** The main pictures of a product being edited. An empty (null or "") slot is the add cell; a tap on it adds a picture there, a tap on a picture removes it. */
public class PicturesAdapter extends PageRowsAdapter {
    public interface OnPictureClickListener {
        void onAddPicture(int position);

        void onRemovePicture(int position);
    }

    private List<String> data = new ArrayList<>();
    private OnPictureClickListener listener;

    public PicturesAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    public void addOnPictureItemClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    /** The pictures stand in a grid: each cell has its picture over its word. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_grid_cell, parent, false)) {
        };
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (int i = 0; i < data.size(); i++) {
            int position = i;
            String picture = data.get(i);
            rows.add(new Row(TextUtils.isEmpty(picture) ? "添加图片" : "删除", null, picture, () -> {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(picture)) {
                    listener.onAddPicture(position);
                } else {
                    listener.onRemovePicture(position);
                }
            }));
        }
    }
}
