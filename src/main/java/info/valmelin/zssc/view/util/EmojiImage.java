/*
 * Builds per-instance lookup tables that tie text tags of the form "[em_N]" to drawable resource
 * ids from R.drawable, and back again. The constructor fills a tag-to-id HashMap and an ordered id
 * list. The getters then hand both out by reference, and getEmoji resolves one tag through the
 * map. setFanEmoji builds a separate id-to-tag map on each call and does not store it, so a caller
 * that turns ids back into tags must keep the returned map. Tag numbers carry no leading zero
 * while drawable names are zero-padded, so "[em_5]" resolves to emoji_05.
 */
package info.valmelin.zssc.view.util;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two collections of emoji drawable ids: a map from "[em_N]" tags to ids, and an ordered
 * list of ids. The two do not cover the same set. The map has emoji_00, emoji_66 and ids above
 * emoji_75, which the list lacks. Each instance builds its own copies in the constructor.
 */
public class EmojiImage {
    /**
     * Tag-to-id map. Keys are whole strings including the brackets, and matching is exact, so
     * "em_12", "[em_012]" or "[EM_12]" find nothing while "[em_12]" finds emoji_12. setEmoji
     * replaces the whole map rather than clearing it.
     */
    private Map<String, Integer> emoji;
    /**
     * Ordered ids, 74 of them: emoji_01 to emoji_65, then emoji_67 to emoji_75. A position is not
     * a tag number. Index 0 holds emoji_01 and index 64 holds emoji_65, but index 65 holds
     * emoji_67 and index 73 holds emoji_75.
     */
    private List<Integer> emojiList;

    /**
     * Fills both tables before any getter can be reached, so neither field is null once
     * construction ends. Neither setter reads the other's field, so the order of these two calls
     * does not affect the result.
     */
    public EmojiImage() {
        setEmoji();
        setEmojiList();
    }

    /**
     * Returns the field itself, not a copy. Adding, removing or reordering through the returned
     * list changes what every later caller of this instance sees, including the index each id sits
     * at.
     */
    public List<Integer> getEmojiArrList() {
        return emojiList;
    }

    /**
     * Creates a fresh ArrayList and appends ids in a fixed order, and that order alone gives each
     * id its index. Inserting or removing a line shifts the index of every id after it by one.
     * Being private, it runs only from the constructor.
     */
    private void setEmojiList() {
        emojiList = new ArrayList<Integer>();
        emojiList.add(R.drawable.emoji_01);
        emojiList.add(R.drawable.emoji_02);
        emojiList.add(R.drawable.emoji_03);
        emojiList.add(R.drawable.emoji_04);
        emojiList.add(R.drawable.emoji_05);
        emojiList.add(R.drawable.emoji_06);
        emojiList.add(R.drawable.emoji_07);
        emojiList.add(R.drawable.emoji_08);
        emojiList.add(R.drawable.emoji_09);
        emojiList.add(R.drawable.emoji_10);
        emojiList.add(R.drawable.emoji_11);
        emojiList.add(R.drawable.emoji_12);
        emojiList.add(R.drawable.emoji_13);
        emojiList.add(R.drawable.emoji_14);
        emojiList.add(R.drawable.emoji_15);
        emojiList.add(R.drawable.emoji_16);
        emojiList.add(R.drawable.emoji_17);
        emojiList.add(R.drawable.emoji_18);
        emojiList.add(R.drawable.emoji_19);
        emojiList.add(R.drawable.emoji_20);
        emojiList.add(R.drawable.emoji_21);
        emojiList.add(R.drawable.emoji_22);
        emojiList.add(R.drawable.emoji_23);
        emojiList.add(R.drawable.emoji_24);
        emojiList.add(R.drawable.emoji_25);
        emojiList.add(R.drawable.emoji_26);
        emojiList.add(R.drawable.emoji_27);
        emojiList.add(R.drawable.emoji_28);
        emojiList.add(R.drawable.emoji_29);
        emojiList.add(R.drawable.emoji_30);
        emojiList.add(R.drawable.emoji_31);
        emojiList.add(R.drawable.emoji_32);
        emojiList.add(R.drawable.emoji_33);
        emojiList.add(R.drawable.emoji_34);
        emojiList.add(R.drawable.emoji_35);
        emojiList.add(R.drawable.emoji_36);
        emojiList.add(R.drawable.emoji_37);
        emojiList.add(R.drawable.emoji_38);
        emojiList.add(R.drawable.emoji_39);
        emojiList.add(R.drawable.emoji_40);
        emojiList.add(R.drawable.emoji_41);
        emojiList.add(R.drawable.emoji_42);
        emojiList.add(R.drawable.emoji_43);
        emojiList.add(R.drawable.emoji_44);
        emojiList.add(R.drawable.emoji_45);
        emojiList.add(R.drawable.emoji_46);
        emojiList.add(R.drawable.emoji_47);
        emojiList.add(R.drawable.emoji_48);
        emojiList.add(R.drawable.emoji_49);
        emojiList.add(R.drawable.emoji_50);
        emojiList.add(R.drawable.emoji_51);
        emojiList.add(R.drawable.emoji_52);
        emojiList.add(R.drawable.emoji_53);
        emojiList.add(R.drawable.emoji_54);
        emojiList.add(R.drawable.emoji_55);
        emojiList.add(R.drawable.emoji_56);
        emojiList.add(R.drawable.emoji_57);
        emojiList.add(R.drawable.emoji_58);
        emojiList.add(R.drawable.emoji_59);
        emojiList.add(R.drawable.emoji_60);
        emojiList.add(R.drawable.emoji_61);
        emojiList.add(R.drawable.emoji_62);
        emojiList.add(R.drawable.emoji_63);
        emojiList.add(R.drawable.emoji_64);
        emojiList.add(R.drawable.emoji_65);
        // From this line on, emoji_N sits at index N minus 2 instead of N minus 1, because
        // emoji_66 is not appended. For example, index 65 holds emoji_67. setFanEmoji turns an id
        // into its tag without relying on this arithmetic.
        emojiList.add(R.drawable.emoji_67);
        emojiList.add(R.drawable.emoji_68);
        emojiList.add(R.drawable.emoji_69);
        emojiList.add(R.drawable.emoji_70);
        emojiList.add(R.drawable.emoji_71);
        emojiList.add(R.drawable.emoji_72);
        emojiList.add(R.drawable.emoji_73);
        emojiList.add(R.drawable.emoji_74);
        emojiList.add(R.drawable.emoji_75);
    }

    /**
     * Returns the tag-to-id map, not the list, and returns the field itself. Writes through it are
     * seen by getEmoji. A caller holding it keeps the old map if setEmoji runs again, since
     * setEmoji assigns a new one.
     */
    public Map<String, Integer> getEmojiList() {
        return emoji;
    }

    /**
     * Looks the tag up in the map and unboxes the Integer to int. For example, "[em_7]" returns
     * R.drawable.emoji_07. A key with no entry, such as "[em_153]", "[em_170]" or null, makes
     * HashMap.get return null, and the unboxing then throws NullPointerException instead of
     * returning a value.
     */
    public int getEmoji(String key) {
        return emoji.get(key);
    }

    /**
     * Public, so it can run again after construction. Each call assigns a new HashMap rather than
     * clearing the old one. The map holds 159 tags: 0 through 152, 160 through 164, and 200. Any
     * tag in the gaps, such as 153 to 159 or 165 to 199, has no entry and throws in getEmoji.
     */
    public void setEmoji() {
        emoji = new HashMap<String, Integer>();
        // The tag number is unpadded while the resource name is padded to two digits. So "[em_0]"
        // maps to emoji_00 and "[em_9]" to emoji_09, and from 10 upward the tag and the name match
        // digit for digit.
        emoji.put("[em_0]", R.drawable.emoji_00);
        emoji.put("[em_1]", R.drawable.emoji_01);
        emoji.put("[em_2]", R.drawable.emoji_02);
        emoji.put("[em_3]", R.drawable.emoji_03);
        emoji.put("[em_4]", R.drawable.emoji_04);
        emoji.put("[em_5]", R.drawable.emoji_05);
        emoji.put("[em_6]", R.drawable.emoji_06);
        emoji.put("[em_7]", R.drawable.emoji_07);
        emoji.put("[em_8]", R.drawable.emoji_08);
        emoji.put("[em_9]", R.drawable.emoji_09);
        emoji.put("[em_10]", R.drawable.emoji_10);
        emoji.put("[em_11]", R.drawable.emoji_11);
        emoji.put("[em_12]", R.drawable.emoji_12);
        emoji.put("[em_13]", R.drawable.emoji_13);
        emoji.put("[em_14]", R.drawable.emoji_14);
        emoji.put("[em_15]", R.drawable.emoji_15);
        emoji.put("[em_16]", R.drawable.emoji_16);
        emoji.put("[em_17]", R.drawable.emoji_17);
        emoji.put("[em_18]", R.drawable.emoji_18);
        emoji.put("[em_19]", R.drawable.emoji_19);
        emoji.put("[em_20]", R.drawable.emoji_20);
        emoji.put("[em_21]", R.drawable.emoji_21);
        emoji.put("[em_22]", R.drawable.emoji_22);
        emoji.put("[em_23]", R.drawable.emoji_23);
        emoji.put("[em_24]", R.drawable.emoji_24);
        emoji.put("[em_25]", R.drawable.emoji_25);
        emoji.put("[em_26]", R.drawable.emoji_26);
        emoji.put("[em_27]", R.drawable.emoji_27);
        emoji.put("[em_28]", R.drawable.emoji_28);
        emoji.put("[em_29]", R.drawable.emoji_29);
        emoji.put("[em_30]", R.drawable.emoji_30);
        emoji.put("[em_31]", R.drawable.emoji_31);
        emoji.put("[em_32]", R.drawable.emoji_32);
        emoji.put("[em_33]", R.drawable.emoji_33);
        emoji.put("[em_34]", R.drawable.emoji_34);
        emoji.put("[em_35]", R.drawable.emoji_35);
        emoji.put("[em_36]", R.drawable.emoji_36);
        emoji.put("[em_37]", R.drawable.emoji_37);
        emoji.put("[em_38]", R.drawable.emoji_38);
        emoji.put("[em_39]", R.drawable.emoji_39);
        emoji.put("[em_40]", R.drawable.emoji_40);
        emoji.put("[em_41]", R.drawable.emoji_41);
        emoji.put("[em_42]", R.drawable.emoji_42);
        emoji.put("[em_43]", R.drawable.emoji_43);
        emoji.put("[em_44]", R.drawable.emoji_44);
        emoji.put("[em_45]", R.drawable.emoji_45);
        emoji.put("[em_46]", R.drawable.emoji_46);
        emoji.put("[em_47]", R.drawable.emoji_47);
        emoji.put("[em_48]", R.drawable.emoji_48);
        emoji.put("[em_49]", R.drawable.emoji_49);
        emoji.put("[em_50]", R.drawable.emoji_50);
        emoji.put("[em_51]", R.drawable.emoji_51);
        emoji.put("[em_52]", R.drawable.emoji_52);
        emoji.put("[em_53]", R.drawable.emoji_53);
        emoji.put("[em_54]", R.drawable.emoji_54);
        emoji.put("[em_55]", R.drawable.emoji_55);
        emoji.put("[em_56]", R.drawable.emoji_56);
        emoji.put("[em_57]", R.drawable.emoji_57);
        emoji.put("[em_58]", R.drawable.emoji_58);
        emoji.put("[em_59]", R.drawable.emoji_59);
        emoji.put("[em_60]", R.drawable.emoji_60);
        emoji.put("[em_61]", R.drawable.emoji_61);
        emoji.put("[em_62]", R.drawable.emoji_62);
        emoji.put("[em_63]", R.drawable.emoji_63);
        emoji.put("[em_64]", R.drawable.emoji_64);
        emoji.put("[em_65]", R.drawable.emoji_65);
        emoji.put("[em_66]", R.drawable.emoji_66);
        emoji.put("[em_67]", R.drawable.emoji_67);
        emoji.put("[em_68]", R.drawable.emoji_68);
        emoji.put("[em_69]", R.drawable.emoji_69);
        emoji.put("[em_70]", R.drawable.emoji_70);
        emoji.put("[em_71]", R.drawable.emoji_71);
        emoji.put("[em_72]", R.drawable.emoji_72);
        emoji.put("[em_73]", R.drawable.emoji_73);
        emoji.put("[em_74]", R.drawable.emoji_74);
        emoji.put("[em_75]", R.drawable.emoji_75);
        emoji.put("[em_76]", R.drawable.emoji_76);
        emoji.put("[em_77]", R.drawable.emoji_77);
        emoji.put("[em_78]", R.drawable.emoji_78);
        emoji.put("[em_79]", R.drawable.emoji_79);
        emoji.put("[em_80]", R.drawable.emoji_80);
        emoji.put("[em_81]", R.drawable.emoji_81);
        emoji.put("[em_82]", R.drawable.emoji_82);
        emoji.put("[em_83]", R.drawable.emoji_83);
        emoji.put("[em_84]", R.drawable.emoji_84);
        emoji.put("[em_85]", R.drawable.emoji_85);
        emoji.put("[em_86]", R.drawable.emoji_86);
        emoji.put("[em_87]", R.drawable.emoji_87);
        emoji.put("[em_88]", R.drawable.emoji_88);
        emoji.put("[em_89]", R.drawable.emoji_89);
        emoji.put("[em_90]", R.drawable.emoji_90);
        emoji.put("[em_91]", R.drawable.emoji_91);
        emoji.put("[em_92]", R.drawable.emoji_92);
        emoji.put("[em_93]", R.drawable.emoji_93);
        emoji.put("[em_94]", R.drawable.emoji_94);
        emoji.put("[em_95]", R.drawable.emoji_95);
        emoji.put("[em_96]", R.drawable.emoji_96);
        emoji.put("[em_97]", R.drawable.emoji_97);
        emoji.put("[em_98]", R.drawable.emoji_98);
        emoji.put("[em_99]", R.drawable.emoji_99);
        emoji.put("[em_100]", R.drawable.emoji_100);
        emoji.put("[em_101]", R.drawable.emoji_101);
        emoji.put("[em_102]", R.drawable.emoji_102);
        emoji.put("[em_103]", R.drawable.emoji_103);
        emoji.put("[em_104]", R.drawable.emoji_104);
        emoji.put("[em_105]", R.drawable.emoji_105);
        emoji.put("[em_106]", R.drawable.emoji_106);
        emoji.put("[em_107]", R.drawable.emoji_107);
        emoji.put("[em_108]", R.drawable.emoji_108);
        emoji.put("[em_109]", R.drawable.emoji_109);
        emoji.put("[em_110]", R.drawable.emoji_110);
        emoji.put("[em_111]", R.drawable.emoji_111);
        emoji.put("[em_112]", R.drawable.emoji_112);
        emoji.put("[em_113]", R.drawable.emoji_113);
        emoji.put("[em_114]", R.drawable.emoji_114);
        emoji.put("[em_115]", R.drawable.emoji_115);
        emoji.put("[em_116]", R.drawable.emoji_116);
        emoji.put("[em_117]", R.drawable.emoji_117);
        emoji.put("[em_118]", R.drawable.emoji_118);
        emoji.put("[em_119]", R.drawable.emoji_119);
        emoji.put("[em_120]", R.drawable.emoji_120);
        emoji.put("[em_121]", R.drawable.emoji_121);
        emoji.put("[em_122]", R.drawable.emoji_122);
        emoji.put("[em_123]", R.drawable.emoji_123);
        emoji.put("[em_124]", R.drawable.emoji_124);
        emoji.put("[em_125]", R.drawable.emoji_125);
        emoji.put("[em_126]", R.drawable.emoji_126);
        emoji.put("[em_127]", R.drawable.emoji_127);
        emoji.put("[em_128]", R.drawable.emoji_128);
        emoji.put("[em_129]", R.drawable.emoji_129);
        emoji.put("[em_130]", R.drawable.emoji_130);
        emoji.put("[em_131]", R.drawable.emoji_131);
        emoji.put("[em_132]", R.drawable.emoji_132);
        emoji.put("[em_133]", R.drawable.emoji_133);
        emoji.put("[em_134]", R.drawable.emoji_134);
        emoji.put("[em_135]", R.drawable.emoji_135);
        emoji.put("[em_136]", R.drawable.emoji_136);
        emoji.put("[em_137]", R.drawable.emoji_137);
        emoji.put("[em_138]", R.drawable.emoji_138);
        emoji.put("[em_139]", R.drawable.emoji_139);
        emoji.put("[em_140]", R.drawable.emoji_140);
        emoji.put("[em_141]", R.drawable.emoji_141);
        emoji.put("[em_142]", R.drawable.emoji_142);
        emoji.put("[em_143]", R.drawable.emoji_143);
        emoji.put("[em_144]", R.drawable.emoji_144);
        emoji.put("[em_145]", R.drawable.emoji_145);
        emoji.put("[em_146]", R.drawable.emoji_146);
        emoji.put("[em_147]", R.drawable.emoji_147);
        emoji.put("[em_148]", R.drawable.emoji_148);
        emoji.put("[em_149]", R.drawable.emoji_149);
        emoji.put("[em_150]", R.drawable.emoji_150);
        emoji.put("[em_151]", R.drawable.emoji_151);
        emoji.put("[em_152]", R.drawable.emoji_152);

        // The numbering jumps here from 152 to 160, and after 164 only 200 follows. A HashMap
        // keeps no insertion order, so these groupings exist only in this source and not in
        // iteration over getEmojiList().
        emoji.put("[em_160]", R.drawable.emoji_160);
        emoji.put("[em_161]", R.drawable.emoji_161);
        emoji.put("[em_162]", R.drawable.emoji_162);
        emoji.put("[em_163]", R.drawable.emoji_163);
        emoji.put("[em_164]", R.drawable.emoji_164);
        emoji.put("[em_200]", R.drawable.emoji_200);
    }

    /**
     * Builds and returns a new id-to-tag map on every call without storing it in a field, so a
     * caller that needs it repeatedly keeps the result. It inverts only tags 1 to 75, which makes
     * 75 entries. It has nothing for emoji_00 or any id above emoji_75, and get returns null for
     * those. For example, the list element at index 65, emoji_67, maps back to "[em_67]", which
     * getEmoji turns into emoji_67 again.
     */
    public Map<Integer, String> setFanEmoji() {
        Map<Integer, String> fanEmoji = new HashMap<Integer, String>();
        // Each value is the same tag string setEmoji pairs with that id, so
        // getEmoji(setFanEmoji().get(id)) returns id for every one of the 75 keys. Ids from the
        // ordered list therefore round-trip through text and back.
        fanEmoji.put(R.drawable.emoji_01, "[em_1]");
        fanEmoji.put(R.drawable.emoji_02, "[em_2]");
        fanEmoji.put(R.drawable.emoji_03, "[em_3]");
        fanEmoji.put(R.drawable.emoji_04, "[em_4]");
        fanEmoji.put(R.drawable.emoji_05, "[em_5]");
        fanEmoji.put(R.drawable.emoji_06, "[em_6]");
        fanEmoji.put(R.drawable.emoji_07, "[em_7]");
        fanEmoji.put(R.drawable.emoji_08, "[em_8]");
        fanEmoji.put(R.drawable.emoji_09, "[em_9]");
        fanEmoji.put(R.drawable.emoji_10, "[em_10]");
        fanEmoji.put(R.drawable.emoji_11, "[em_11]");
        fanEmoji.put(R.drawable.emoji_12, "[em_12]");
        fanEmoji.put(R.drawable.emoji_13, "[em_13]");
        fanEmoji.put(R.drawable.emoji_14, "[em_14]");
        fanEmoji.put(R.drawable.emoji_15, "[em_15]");
        fanEmoji.put(R.drawable.emoji_16, "[em_16]");
        fanEmoji.put(R.drawable.emoji_17, "[em_17]");
        fanEmoji.put(R.drawable.emoji_18, "[em_18]");
        fanEmoji.put(R.drawable.emoji_19, "[em_19]");
        fanEmoji.put(R.drawable.emoji_20, "[em_20]");
        fanEmoji.put(R.drawable.emoji_21, "[em_21]");
        fanEmoji.put(R.drawable.emoji_22, "[em_22]");
        fanEmoji.put(R.drawable.emoji_23, "[em_23]");
        fanEmoji.put(R.drawable.emoji_24, "[em_24]");
        fanEmoji.put(R.drawable.emoji_25, "[em_25]");
        fanEmoji.put(R.drawable.emoji_26, "[em_26]");
        fanEmoji.put(R.drawable.emoji_27, "[em_27]");
        fanEmoji.put(R.drawable.emoji_28, "[em_28]");
        fanEmoji.put(R.drawable.emoji_29, "[em_29]");
        fanEmoji.put(R.drawable.emoji_30, "[em_30]");
        fanEmoji.put(R.drawable.emoji_31, "[em_31]");
        fanEmoji.put(R.drawable.emoji_32, "[em_32]");
        fanEmoji.put(R.drawable.emoji_33, "[em_33]");
        fanEmoji.put(R.drawable.emoji_34, "[em_34]");
        fanEmoji.put(R.drawable.emoji_35, "[em_35]");
        fanEmoji.put(R.drawable.emoji_36, "[em_36]");
        fanEmoji.put(R.drawable.emoji_37, "[em_37]");
        fanEmoji.put(R.drawable.emoji_38, "[em_38]");
        fanEmoji.put(R.drawable.emoji_39, "[em_39]");
        fanEmoji.put(R.drawable.emoji_40, "[em_40]");
        fanEmoji.put(R.drawable.emoji_41, "[em_41]");
        fanEmoji.put(R.drawable.emoji_42, "[em_42]");
        fanEmoji.put(R.drawable.emoji_43, "[em_43]");
        fanEmoji.put(R.drawable.emoji_44, "[em_44]");
        fanEmoji.put(R.drawable.emoji_45, "[em_45]");
        fanEmoji.put(R.drawable.emoji_46, "[em_46]");
        fanEmoji.put(R.drawable.emoji_47, "[em_47]");
        fanEmoji.put(R.drawable.emoji_48, "[em_48]");
        fanEmoji.put(R.drawable.emoji_49, "[em_49]");
        fanEmoji.put(R.drawable.emoji_50, "[em_50]");
        fanEmoji.put(R.drawable.emoji_51, "[em_51]");
        fanEmoji.put(R.drawable.emoji_52, "[em_52]");
        fanEmoji.put(R.drawable.emoji_53, "[em_53]");
        fanEmoji.put(R.drawable.emoji_54, "[em_54]");
        fanEmoji.put(R.drawable.emoji_55, "[em_55]");
        fanEmoji.put(R.drawable.emoji_56, "[em_56]");
        fanEmoji.put(R.drawable.emoji_57, "[em_57]");
        fanEmoji.put(R.drawable.emoji_58, "[em_58]");
        fanEmoji.put(R.drawable.emoji_59, "[em_59]");
        fanEmoji.put(R.drawable.emoji_60, "[em_60]");
        fanEmoji.put(R.drawable.emoji_61, "[em_61]");
        fanEmoji.put(R.drawable.emoji_62, "[em_62]");
        // emoji_62 maps back to its tag like its neighbours. emoji_66 does have
        // an entry, although the ordered list from getEmojiArrList does not contain it.
        fanEmoji.put(R.drawable.emoji_63, "[em_63]");
        fanEmoji.put(R.drawable.emoji_64, "[em_64]");
        fanEmoji.put(R.drawable.emoji_65, "[em_65]");
        fanEmoji.put(R.drawable.emoji_66, "[em_66]");
        fanEmoji.put(R.drawable.emoji_67, "[em_67]");
        fanEmoji.put(R.drawable.emoji_68, "[em_68]");
        fanEmoji.put(R.drawable.emoji_69, "[em_69]");
        fanEmoji.put(R.drawable.emoji_70, "[em_70]");
        fanEmoji.put(R.drawable.emoji_71, "[em_71]");
        fanEmoji.put(R.drawable.emoji_72, "[em_72]");
        fanEmoji.put(R.drawable.emoji_73, "[em_73]");
        fanEmoji.put(R.drawable.emoji_74, "[em_74]");
        fanEmoji.put(R.drawable.emoji_75, "[em_75]");
        // The returned map is newly made on each call and held by nothing in this class. Changes a
        // caller makes to it reach neither this instance nor the map that any other call returned.
        return fanEmoji;
    }
}
