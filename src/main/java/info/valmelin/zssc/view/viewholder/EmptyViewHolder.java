/*
 * Row that shows a single piece of text in a bound TextView.
 */
package info.valmelin.zssc.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text)
    TextView text;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setContent(String name) {
        text.setText(name);
    }

}
