/*
 * Static helpers with no shared state: checks on strings (integer, double, JSON, decimal point,
 * mobile number, http/https URL), rounding and formatting of doubles to two decimals,
 * Chinese-to-pinyin conversion through pinyin4j, a percentage string, nearest-value search over
 * arrays and lists, and metres to kilometres. Each method stands alone, except that
 * getFirstLetterOfChinese calls getFirstLetterOfOneWord once per character. Several methods unbox
 * Integer or Double arguments, so a null argument throws there.
 */
package info.valmelin.zssc.util;

import android.text.TextUtils;

import cn.jmessage.support.google.gson.JsonParseException;
import cn.jmessage.support.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.apache.commons.validator.routines.UrlValidator;

public class DataUtils {
    /**
     * 判断是否是整数
     */
    public static boolean isInteger(String value) {
        // "-12" gives true, while "12.0" and values beyond the int range give false, because
        // parseInt throws NumberFormatException for both.
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断是否可解析为浮点数
     */
    public static boolean isDouble(String value) {
        // Anything Double.parseDouble accepts counts, so "1e3" and "NaN" both give true.
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }




    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // Any text the parser accepts counts, whether it is an object, an array or a primitive
        // such as "123"; null and "" are rejected first.
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    public static boolean isDecimal(String number){
        // Only the presence of a dot is tested, so "abc.def" gives true and "1e-3" gives false.
        return number.contains(".");
    }

    /**
     * 验证手机号码
     *
     * @param phoneNum 手机号
     * @return true:是正确的手机号；false:错误的手机号。
     */
    public static boolean isMobilePhoneNo(String phoneNum) {
        // The string must be exactly eleven characters: a listed three-digit prefix followed by
        // eight digits.
        Pattern p = Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-8])|(17[0,3,5-8])|(18[0-9])|(147))\\d{8}$");
        Matcher matcher = p.matcher(phoneNum);
        return matcher.matches();
    }

    /**
     * 判断url是否合法
     *
     * @param url 网址
     * @return boolean
     */
    public static boolean isUrlValid(String url) {
        // Only http and https schemes pass, so an ftp address is rejected even if it is otherwise
        // well formed.
        String[] schemes = {"http", "https"};
        return new UrlValidator(schemes).isValid(url);
    }


    /**
     * 对double 类型的数字向下取整
     *
     * @param dNumber 小数
     */
    public static Integer roundNumbersOfDouble(Double dNumber) {
        // floor moves negatives away from zero: 2.9 gives 2 and -2.5 gives -3.
        return Double.valueOf(Math.floor(dNumber)).intValue();
    }

    /**
     * 取double 类型数字的两位小数部分
     *
     * @param dNumber 小数
     */
    public static String takeDecimalDouble(Double dNumber) {
        // "#.00" always writes two fraction digits, so 3.456 gives "3.46" and this method returns
        // "46"; 0.5 gives ".50" and returns "50".
        String str = (new java.text.DecimalFormat("#.00")).format(dNumber);//格式化
        int point = str.indexOf('.');
        return str.substring(point + 1);
    }


    /**
     * 保留两位小数（四舍五入）
     *
     * @param value 原始值
     * @return 两位小数表示的数
     */
    public static double KeepTwoDecimalRetDouble(double value){
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below the
        // half, rounds to 2.67 and not 2.68.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * 保留两位小数
     *
     * @param value 原始值
     * @return 两位小数表示的数
     */
    public static String KeepTwoDecimalRetString1(double value) {
        // The optional "#" integer digit drops a leading zero: 0.5 gives ".50" and 3 gives "3.00".
        return (new java.text.DecimalFormat("#.00")).format(value);//格式化
    }

    /**
     * 保留两位小数
     *
     * @param value 原始值
     * @return 两位小数表示的数
     */
    public static String KeepTwoDecimalRetString2(double value) {
        // Unlike the "#.00" pattern, %.2f keeps the leading zero (0.5 gives "0.50") and uses the
        // default locale.
        return String.format("%.2f", value);
    }

    /**
     * 最多保留两位小数
     *
     * @param value 原始值
     * @return 两位小数表示的数
     */
    public static String KeepTwoDecimalRetString3(double value) {
        // Trailing zeros are dropped and the locale's grouping is kept: 2.0 gives "2", and
        // 1234.567 gives "1,234.57" in an English locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        return nf.format(value);
    }


    /**
     * 获得中文的全拼字符串
     *
     * @param chinese 中文名字
     * @return String 全拼名字
     */
    public static String getPinyinOfChiness(String chinese) {
        // Each character's output is lowercase and without tones, so "中文" gives "zhongwen". If the
        // format combination is rejected, that character is left out of the result.
        String pinyinString = "";
        char[] nameChar = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Characters above 128 go through pinyin lookup and the rest are copied unchanged. A
            // character above 128 that has no pinyin, such as a middle dot, yields an empty array
            // and is copied unchanged too.
            if (nameChar[i] > 128) {
                try {
                    // A character with several readings contributes only the first one the library
                    // returns.
                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinString += pinyin.length > 0 ? pinyin[0] : String.valueOf(nameChar[i]);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinString += nameChar[i];
            }
        }
        return pinyinString;
    }


    /**
     * 获得汉字中的所有首字母（小写）
     *
     * @param hanzi 汉字字符串
     * @return 首字母字符串
     */
    public static String getFirstLetterOfChinese(String hanzi) {
        String firstLetters = "";
        for (int i = 0; i < hanzi.length(); i++) {
            // Each character maps to a single lowercase letter or to "#", so a two-character name
            // followed by "3" yields two letters and "#".
            firstLetters += getFirstLetterOfOneWord(hanzi.substring(i, i + 1)).toLowerCase();
        }
        return firstLetters;
    }

    /**
     * 获得单个汉字的首字母，别名就是拼音首字母
     * 英文字母返回其大写形式，其它情况返回#
     */
    public static String getFirstLetterOfOneWord(String hanzi) {
        // Null or empty input gives "#"; only the first character of the input is used.
        if (hanzi == null || hanzi.equals(""))
            return "#";

        char unit = hanzi.charAt(0);
        if (unit >= 97 && unit <= 122) { // 如果是小写英文字母
            // Subtracting 32 turns an ASCII lowercase letter into its uppercase form: 'a' (97)
            // becomes 'A' (65).
            unit -= 32;
            return unit + "";
        }
        if (unit >= 65 && unit <= 90) { // 如果是大写英文字母
            return unit + "";
        }
        try {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

            // Only characters in the basic CJK range U+4E00 to U+9FA5 are looked up; digits,
            // punctuation and other scripts fall through to "#".
            if (Character.toString(unit).matches("[\\u4E00-\\u9FA5]+")) {
                String[] array = PinyinHelper.toHanyuPinyinStringArray(unit, format);
                if (array != null)
                    return array[0].charAt(0) + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "#";
    }

    /**
     * @param zn_str 汉字
     * @param type   1为小写 否则大写
     * @return 拼音字符串
     */
    public static String getPinYinAllChar(String zn_str, int type) {
        // type 1 selects lowercase and any other value uppercase. WITH_V writes ü as v, so "女"
        // gives "nv", and characters outside U+4E00 to U+9FA5 are copied unchanged.
        char[] chars = zn_str.toCharArray();
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        // 小写
        if (1 == type) {
            outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        } else {
            outputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        }
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        StringBuffer stringBuffer = new StringBuffer();
        /* 每个汉字获取拼音 */
        String[] t4 = new String[chars.length];
        // The try encloses the whole loop, so a format exception stops the conversion and the text
        // appended so far is returned.
        try {
            for (int i = 0; i < chars.length; i++) {
                if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] readings = PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat);
                    stringBuffer.append(readings[0]);
                } else {
                    stringBuffer.append(Character.toString(chars[i]));
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return stringBuffer.toString();
    }

    public static String getPercentage(Integer child,Integer parent){
        // Null is returned when parent is zero or negative, or when child exceeds parent; a
        // negative child still passes both checks.
        if(parent<=0)
            return null;

        if(child>parent)
            return null;

        NumberFormat nt = NumberFormat.getInstance();
        nt.setMaximumFractionDigits(2);
        // Float division, then at most two fraction digits: child 1, parent 3 gives 33.333… and
        // returns "33.33".
        float f = (float)child/(float)parent;
        return nt.format(f*100);
    }

    /**
     * Returns the element nearest to target. On a tie the earliest element wins because the comparison
     * is strict. An empty array throws at values[0].
     */
    public static int getApproximate(int target ,int []values){
        // A null array returns -1. Example: target 7 with {2, 6, 9} gives distances 5, 1 and 3, so
        // 6 is returned.
        if(values==null)
            return -1;

        if(values.length==1){
            return values[0];
        }

        int nearestIndex = 0;
        int minDistance = Math.abs(values[0]-target);
        for (int i=1; i<values.length; i++){
            int distance = 0;
            distance = Math.abs(values[i]-target);
            if (distance < minDistance){
                minDistance = distance;
                nearestIndex =i ;
            }
        }
        return values[nearestIndex];
    }

    /**
     * Mirrors the array version for a list: null gives -1, an empty list throws at get(0), and on
     * a tie the earliest element wins.
     */
    public static Integer getApproximate(Integer target ,List<Integer> values){
        if(values==null)
            return -1;

        if(values.size()==1){
            return values.get(0);
        }

        int nearestIndex = 0;
        int minDistance = Math.abs(values.get(0)-target);
        for (int i=1; i<values.size(); i++){
            int distance = 0;
            distance = Math.abs(values.get(i)-target);
            if (distance < minDistance){
                minDistance = distance;
                nearestIndex =i ;
            }
        }
        return values.get(nearestIndex);
    }

    /**
     * Same search as the list version of getApproximate, but it returns the position: target 7
     * with [2, 6, 9] returns 1. A null list returns -1.
     */
    public static Integer getApproximateOfIndex(Integer target ,List<Integer> values){
        if(values==null)
            return -1;

        if(values.size()==1){
            return 0;
        }

        int nearestIndex = 0;
        int minDistance = Math.abs(values.get(0)-target);
        for (int i=1; i<values.size(); i++){
            int distance = 0;
            distance = Math.abs(values.get(i)-target);
            if (distance < minDistance){
                minDistance = distance;
                nearestIndex =i ;
            }
        }
        return nearestIndex;
    }

    public static  Double formateMToKm(Integer m){
        // Rounds to one decimal kilometre: 1250 m gives round(12.5) = 13, so 1.3; 1249 m gives 12,
        // so 1.2.
        return Math.round(m/100.0)/10.0;
    }
}
