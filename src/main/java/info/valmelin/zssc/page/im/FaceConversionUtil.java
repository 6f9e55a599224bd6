package info.valmelin.zssc.page.im;

import android.content.Context;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the emoji codes into panel pages of 20 emojis plus the delete key (7 x 3 cells), each code
 * matched to the drawable of the same name.
 */
public class FaceConversionUtil {
    private static final int PAGE_SIZE = 20;
    private static FaceConversionUtil instance;
    public List<List<ChatEmoji>> emojiLists = new ArrayList<>();

    public static FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    public void ParseData(List<String> codes, Context context) {
        List<ChatEmoji> all = new ArrayList<>();
        for (String code : codes) {
            int id = context.getResources().getIdentifier(code, "drawable", context.getPackageName());
            if (id != 0) {
                all.add(new ChatEmoji(id, code));
            }
        }
        emojiLists = new ArrayList<>();
        for (int i = 0; i < all.size(); i += PAGE_SIZE) {
            List<ChatEmoji> page = new ArrayList<>(all.subList(i, Math.min(i + PAGE_SIZE, all.size())));
            page.add(new ChatEmoji(R.drawable.face_del_icon, ""));
            emojiLists.add(page);
        }
    }
}
