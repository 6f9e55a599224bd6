/*
 * Shows one image in a bare ImageView, chosen either by a URL path or by an integer id passed
 * through arguments. Each newInstance stores one of the two keys, and onCreate reads them.
 * onCreateView then loads the path when it is non-empty and otherwise the id, each appended to the
 * same fixed host prefix.
 */
package info.valmelin.zssc.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalvato.common.util.ImageLoader;

public class ImageFragment extends Fragment {

    private static final String TAG_IMAGEID = "id";
    private static final String TAG_IMAGEURL = "url";
    private int imageId;
    private String imageUrl;

    /**
     * imageId starts at 0, the same default onCreate uses when no id argument is present.
     */
    public ImageFragment() {
        imageId = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults: a null path and id 0.
        if (args != null) {
            imageUrl = args.getString(TAG_IMAGEURL, null);
            imageId = args.getInt(TAG_IMAGEID, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // A fragment made with newInstance(String) and an empty or null path falls back to the id,
        // which is then 0.
        if (!TextUtils.isEmpty(imageUrl))
            ImageLoader.with(imageView.getContext())
                    .loadImage("http://images.example:80/"+imageUrl, imageView);
        else
            ImageLoader.with(imageView.getContext())
                    .loadImage("http://images.example:80/"+imageId, imageView);
        return imageView;
    }

    public static ImageFragment newInstance(int drawableID) {

        Bundle args = new Bundle();
        args.putInt(TAG_IMAGEID, drawableID);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ImageFragment newInstance(String imageUrl) {

        Bundle args = new Bundle();
        args.putString(TAG_IMAGEURL, imageUrl);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
