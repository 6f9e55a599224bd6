/*
 * Static helpers used across the screens: server status and request handling, money and count
 * formatting with BigDecimal, time parsing and formatting, encoding, screen measures and system
 * intents. No method keeps state between calls. Several helpers return a fallback (0, "0.00", ""
 * or null) when their input is empty or unreadable. The BigDecimal money and distance conversions,
 * and formatChatTime, throw NumberFormatException on text that is not a number.
 */
package info.valmelin.zssc.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.MainConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.MediaType;

/**
 * The app's shared helpers. Money travels to and from the server in cents (分) and is shown in
 * yuan (元): formatClientDecimal/formatShowDecimal turn cents into yuan text with two decimals,
 * formatServiceDecimal/formatSendDecimal turn typed yuan into cents.
 */
public class Utils {

    /**
     * A request succeeded when the server's status is "OK" (in any case, as GsonUtil.checkStatus).
     */
    public static boolean checkStatus(String status) {
        // Null gives false; "ok" and "Ok" also count as success.
        return "OK".equalsIgnoreCase(status);
    }

    public static MediaType createUtf8MediaType() {
        // The media type for JSON request bodies sent as UTF-8.
        return MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * Null-safe. It clears both the refresh and the load-more spinner, because the caller may not
     * know which one was running.
     */
    public static void stopRefresh(SwipeToLoadLayout swipeToLoadLayout) {
        if (swipeToLoadLayout == null) {
            return;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Cancels a request still running before its field is given a new one.
     */
    public static void checkHttpCall(HttpCall httpCall) {
        // A null field, as before the first request, is skipped.
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    // ---- money ----

    /** 分 -> 元, two decimals: "1234" gives "12.34". */
    public static String formatClientDecimal(String cents) {
        if (TextUtils.isEmpty(cents)) {
            return "0.00";
        }
        // Divides by 100 at scale 2 with HALF_EVEN rounding. "5" gives "0.05" and "-150" gives
        // "-1.50". A fractional "1234.5" gives 12.345, which rounds to "12.34" because 4 is even.
        // Text that is not a number throws NumberFormatException.
        return new BigDecimal(cents).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString();
    }

    public static String formatClientDecimal(int cents) {
        return formatClientDecimal(String.valueOf(cents));
    }

    public static String formatClientDecimal(Integer cents) {
        // A null Integer is passed on as null and so shows "0.00".
        return formatClientDecimal(cents == null ? null : String.valueOf(cents));
    }

    public static String formatClientDecimal(double cents) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 1234.0 becomes
        // "1234.0" and then "12.34", without stray binary-fraction digits.
        return formatClientDecimal(BigDecimal.valueOf(cents).toPlainString());
    }

    public static String formatShowDecimal(String cents) {
        // Gives the same result as formatClientDecimal.
        return formatClientDecimal(cents);
    }

    public static String formatShowDecimal(Integer cents) {
        return formatClientDecimal(cents);
    }

    public static String formatShowDecimal(double cents) {
        return formatClientDecimal(cents);
    }

    /** 元 -> whole 分: "12.34" gives "1234". */
    public static String formatServiceDecimal(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "0";
        }
        // Multiplies by 100 and rounds to whole cents with HALF_EVEN. "12.345" gives 1234.5 and
        // then "1234"; "0.125" gives 12.5 and then "12". Empty gives "0", and text that is not a
        // number throws NumberFormatException.
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
    }

    /** 元 -> whole 分: "12.34" gives "1234". */
    public static String formatSendDecimal(String yuan) {
        return removeTwoDecimal(formatServiceDecimal(yuan));
    }

    /** Drops trailing zeros and a trailing dot: "12.50" gives "12.5", "12.00" gives "12". */
    public static String removeZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so whole numbers such as
        // "100" keep their zeros.
        if (s != null && s.indexOf('.') > 0) {
            // The first replace drops trailing zeros and the second drops a dot left at the end,
            // so "12.00" becomes "12." and then "12".
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /** Drops a zero tail: "1234.00" gives "1234", "123.40" stays. */
    public static String removeTwoDecimal(String s) {
        if (s != null && s.endsWith(".00")) {
            // Cuts exactly three characters, the ".00".
            return s.substring(0, s.length() - 3);
        }
        return s;
    }

    public static String keepTwoDecimals(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0.00";
        }
        // Rounds or pads to two decimals with HALF_EVEN. "2" gives "2.00", "1.005" gives "1.00"
        // and "1.015" gives "1.02".
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    }

    /**
     * 销量指数 of a good: its views plus ten for each unit sold.
     */
    public static String goodSalesVolume(String browse, String salesVolume, String preferentialPrice) {
        // For example, browse "120" and salesVolume "3" give 120 + 30 = "150".
        return String.valueOf(toLong(browse) + 10 * toLong(salesVolume));
    }

    public static String goodSalesVolume(int browse, int salesVolume, String preferentialPrice) {
        return goodSalesVolume(String.valueOf(browse), String.valueOf(salesVolume), preferentialPrice);
    }

    /**
     * 销量指数 of a business: its views plus ten for each order.
     */
    public static String businessSalesVolume(String browse, String orderCount) {
        // For example, browse "40" and orderCount "2" give 40 + 20 = "60".
        return String.valueOf(toLong(browse) + 10 * toLong(orderCount));
    }

    public static String businessSalesVolume(int browse, int orderCount) {
        return businessSalesVolume(String.valueOf(browse), String.valueOf(orderCount));
    }

    private static long toLong(String s) {
        try {
            // longValue drops any fraction, so "12.7" counts as 12; null or unreadable text counts
            // as 0.
            return new BigDecimal(s).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Metres -> kilometres with two decimals. */
    public static String distanceFormat(String metres) {
        // "1500" gives "1.50" km and "1234" gives "1.23".
        return new BigDecimal(metres).divide(new BigDecimal(1000), 2, RoundingMode.HALF_EVEN).toPlainString();
    }

    // ---- time ----

    /**
     * Seconds since 1970 as chat time: "HH:mm" today, "MM-dd HH:mm" this year, else the full date.
     */
    public static String formatChatTime(String seconds) {
        // The server value is in seconds, so it is multiplied by 1000 for Date; text that is not a
        // number throws NumberFormatException.
        Date date = new Date(Long.parseLong(seconds) * 1000);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is checked first, because the same day of the year in another year is not
        // today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // Formatted in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss") in milliseconds; 0 when
     * unreadable.
     */
    public static long parseTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // Replacing 'T' with a space lets one pattern read both forms. parse(String) ignores
            // any text after the seconds, such as a fraction, and the device time zone applies.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(date.replace('T', ' ')).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first matters. Without it the calendar keeps today's day of the month, and
        // setting a shorter month while that day is 31 rolls into the next month and gives the
        // wrong maximum.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // month is 1-based here while Calendar months start at 0, so 2 means February.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // ---- text and codes ----

    public static String transference(String s) {
        try {
            // Spaces become "+" and other reserved or non-ASCII characters become %-escapes of
            // their UTF-8 bytes. On failure, including null input, the input is returned
            // unchanged.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public static String md5(String s) {
        try {
            // A null input throws inside the try and so gives "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two lowercase hex digits and the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * n different numbers from min (inclusive) to max (exclusive), or null when there are not
     * that many.
     */
    public static int[] randomCommon(int min, int max, int n) {
        // A range with fewer values than n, or a reversed range, gives null; an n of 0 gives an
        // empty array.
        if (n > (max - min) || max < min) {
            return null;
        }
        int[] result = new int[n];
        Random random = new Random();
        int count = 0;
        while (count < n) {
            // nextInt(max - min) returns 0 up to max - min - 1, so adding min keeps the value at
            // or above min and below max.
            int num = random.nextInt(max - min) + min;
            boolean unique = true;
            // A value already drawn is rejected and the loop draws again. When n equals the range
            // size, as with min 0, max 3 and n 3, the result is some order of 0, 1 and 2, and the
            // last picks may take many tries.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    unique = false;
                    break;
                }
            }
            if (unique) {
                result[count++] = num;
            }
        }
        return result;
    }

    public static String fileToBase64(File file) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The whole file is held in memory, and NO_WRAP leaves out line breaks. A read error
            // gives null.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 80, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Loads a picture over the network; call it off the main thread. */
    public static Drawable loadImageFromNetWork(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // Gives null when the URL cannot be read or the image cannot be decoded.
            return Drawable.createFromStream(in, "image");
        } catch (Exception e) {
            return null;
        }
    }

    /** A relative video path gets the video host put in front. */
    public static String transVideoHttpUrl(String link) {
        // "http" also matches "https"; null is returned as it is.
        if (link == null || link.startsWith("http")) {
            return link;
        }
        // A link such as "a/b.mp4" becomes MainConfig.VideoUrlAddress followed by "a/b.mp4".
        return MainConfig.VideoUrlAddress + link;
    }

    /** Shows the QR code the server draws for content (a relative QRCode/GetQRCode action). */
    public static void showQrCode(Context context, String content) {
        ImageView imageView = new ImageView(context);
        // 240dp in pixels, which is 720 px at density 3.
        int size = dp2px(context, 240);
        imageView.setMinimumWidth(size);
        imageView.setMinimumHeight(size);
        // The image URL is the service address with content appended exactly as given.
        new ImageLoader(context).loadImage(MainConfig.ServiceAddress + content, imageView);
        new AlertDialog.Builder(context).setView(imageView).show();
    }

    // ---- screen ----

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values, so 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also follows the user's font size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Pixels per dp, cut to a whole number. */
    public static int getDensity(Context context) {
        // A density of 2.75 gives 2.
        return (int) context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension by name, and gives 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static ViewLocation getViewLocation(View view) {
        int[] location = new int[2];
        // The coordinates are absolute on the screen, status bar included.
        view.getLocationOnScreen(location);
        return new ViewLocation(location[0], location[1]);
    }

    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- system ----

    public static void startBrowerUri(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed to start an activity from a context that is not an Activity. With no app to open
        // the URL, startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkLocationPermission(Context context) {
        // Only fine location is checked.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isWeChatAvilible(Context context) {
        // Scans the installed packages for the WeChat package name.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** A view's place on the screen. */
    public static class ViewLocation {
        /**
         * x and y are fixed at construction.
         */
        private final int x;
        private final int y;

        public ViewLocation(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
