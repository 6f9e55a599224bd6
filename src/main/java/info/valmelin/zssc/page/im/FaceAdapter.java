/*
 * Feeds one page of ChatEmoji to a grid. Each cell is an ImageView of the emoji's drawable, reused
 * when the grid passes one back, and an item's id is just its position.
 */
package info.valmelin.zssc.page.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/** One page of the emoji panel grid: an image per emoji. */
public class FaceAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatEmoji> emojis;

    public FaceAdapter(Context context, List<ChatEmoji> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 32 dp in pixels, truncated by the cast: 96 at density 3.0, 48 at 1.5, 84 at 2.625.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // The delete key of a page shows like any emoji, through its drawable id.
        image.setImageResource(emojis.get(position).getId());
        return image;
    }
}
