/*
 * Describes one goods item and lazily builds shared static test lists of goods and types. The
 * first call to either getter runs initData, which fills both lists at once, and later calls
 * return the same cached lists.
 */
package info.valmelin.zssc.page.lsl.Model;

import java.util.ArrayList;
import java.util.Random;

public class Sp_right {

    public int id;//商品编号
    public double price;//商品价格
    public String name;//商品名称
    public int typeId;//种类编号
    public String typeName;//种类名称
    public int count;
   public int rating;

    public Sp_right(int id, double price, String name, int typeId, String typeName) {
        this.id = id;
        this.price = price;
        this.name = name;
        this.typeId = typeId;
        this.typeName = typeName;
        // Gives a random rating from 1 to 5 inclusive, because nextInt(5) yields 0 to 4.
        this.rating = 1 + new Random().nextInt(5);
    }

    private static ArrayList<Sp_right> goodsList;// 商品列表
    private static ArrayList<Sp_right> typeList;// 种类列表

    /**
     * 手动添加一些测试数据
     */
    private static void initData() {
        goodsList = new ArrayList<Sp_right>();
        typeList = new ArrayList<Sp_right>();

        Sp_right g = null;
        for (int i = 1; i < 15; i++) {
            for (int j = 1; j < 10; j++) {
                // Id and name encode type and slot, for example i=3, j=7 gives id 307 and name
                // 商品307. The price is a random double in [0, 100).
                g = new Sp_right(i * 100 + j, Math.random() * 100D, "商品" +  (i * 100 + j), i, "种类" + i);
                goodsList.add(g);
            }
            // Adds the last good of each type, with id i*100+9 (109, 209, and so on), giving 14
            // type entries against 126 goods.
            typeList.add(g);
        }
    }

    /**获取商品列表**/
    public static ArrayList<Sp_right> getGoodsList() {
        // initData sets both lists, so this check and the one in getTypeList build the data only
        // once.
        if (goodsList == null)
            initData();
        return goodsList;
    }

    /**获取商品种类列表**/
    public static ArrayList<Sp_right> getTypeList() {
        if (typeList == null)
            initData();
        return typeList;
    }
}
