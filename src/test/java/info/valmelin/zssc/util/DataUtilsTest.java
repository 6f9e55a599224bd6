package info.valmelin.zssc.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Names turned into pinyin for sorting and search. */
public class DataUtilsTest {

    @Test
    public void aMiddleDotInANameStaysAsItIs() {
        assertEquals("zhang·san", DataUtils.getPinyinOfChiness("张·三"));
    }
}
