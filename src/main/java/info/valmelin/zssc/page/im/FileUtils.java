/*
 * Reads the "emoji" asset as UTF-8 text and returns its lines in file order. On an I/O failure it
 * prints the stack trace and returns null, so callers must check for null.
 */
package info.valmelin.zssc.page.im;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    public static List<String> getEmojiFile(Context context) {
        try (InputStream in = context.getResources().getAssets().open("emoji");
             BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<String> list = new ArrayList<String>();
            String line = null;
            // readLine drops line terminators, and an empty asset yields an empty list rather than
            // null.
            while ((line = br.readLine()) != null) {
                list.add(line);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the asset fails.
        return null;
    }
}
