/*
 * Turns one order into a list of byte chunks for a 58 mm or 80 mm receipt printer. Either a
 * dine-in order or a group-buy order is passed in through the matching constructor, and
 * getPrintData picks the layout by the type string. A PrinterWriter buffers the text and style
 * commands, and getDataAndReset cuts the buffer into chunks so an image's bytes can sit between
 * text chunks. Both layouts end with a partial cut and getDataAndClose. getPrintImage works on its
 * own and wraps a bitmap's print bytes in reset and print commands.
 */
package com.vellarex.rn.printet.printutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.vellarex.rn.printet.entity.OrderInfoEntity;
import com.vellarex.rn.printet.entity.TgOrderEntity;
import com.vellarex.rn.printet.print.GPrinterCommand;
import com.vellarex.rn.printet.print.PrintPic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 打印订单小票样式
 */



public class PrintOrderDataMaker implements PrintDataMaker {
    private String qr;
    /**
     * Page dimensions from the constructor, passed to every writer as (height, width), in that
     * order.
     */
    private int width;
    private int height;
    /**
     * Each constructor sets only one of these two entities and leaves the other null, so the type
     * string must match the constructor used.
     */
    private OrderInfoEntity orderInfoEntity;
    private TgOrderEntity tgOrderEntity;
    /**
     * Layout selector compared in getPrintData; a value matching neither string makes getPrintData
     * return null.
     */
    private String type="";
    Context btService;

    /**
     * Takes the dine-in order entity; use it with the order-status type string.
     */
    public PrintOrderDataMaker(Context context, String orderCode,int mPageWidth,int mPageHeight,String type
                               ,OrderInfoEntity orderInfoEntity) {
        qr = orderCode;
        width = mPageWidth;
        height = mPageHeight;
        btService = context;
        this.type = type;
        this.orderInfoEntity = orderInfoEntity;
    }
    /**
     * Takes the group-buy entity; use it with the group-buy type string.
     */
    public PrintOrderDataMaker(Context context, String orderCode,int mPageWidth,int mPageHeight,String type,TgOrderEntity tgOrderEntity) {
        qr = orderCode;
        width = mPageWidth;
        height = mPageHeight;
        btService = context;
        this.type = type;
        this.tgOrderEntity = tgOrderEntity;
    }

    /**
     * Dispatches on type; with the group-buy type, for example, it returns printTgOrder's chunks.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        List<byte[]> data=null;
        if (type.equals("订单状态订单"))
            data = printOrderStatus(paperWidth);
        else if (type.equals("团购订单"))
            data = printTgOrder(paperWidth);
        return data;
    }

    /**
     * 打印小票
     */
    public List<byte[]> printOrderStatus(int paperWidth) {
        // Chunks are appended in print order, and the caller must send them in this same order.
        ArrayList<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter printer;
            // Only exactly 58 selects the narrow writer; 80 or any other width, such as 76, gets
            // the 80 mm writer.
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            PrintPic.getInstance();
            printer.setAlignCenter();
            // Flushes what the writer has buffered so far into a first chunk of its own, before
            // the title is written.
            list.add(printer.getDataAndReset());
            printer.setAlignCenter();
            printer.setEmphasizedOn();
            printer.setFontSize(1);
            printer.print(orderInfoEntity.getBusiness_name());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.printLine();
            printer.print("=============" + orderInfoEntity.getInfo() + "=============\n");
            printer.printLine();
            printer.printLineFeed();
            // Closes the header chunk, which holds the business name and info banner; the table
            // and order details start a new chunk.
            list.add(printer.getDataAndReset());
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("桌号： " + orderInfoEntity.getTable_number() + "\n");
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("订单编号: " + orderInfoEntity.getOrder_number());
            printer.printLineFeed();
            printer.print("订单日期: " + orderInfoEntity.getOrder_time());
            printer.printLineFeed();
            printer.print("用餐人数: " + orderInfoEntity.getDiners_number());
            printer.printLineFeed();
            printer.print("口味    :" + orderInfoEntity.getFlavors());
            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();
            // The goods section is skipped when the list is null or empty, but the checkout block
            // below still prints if a total exists.
            if (orderInfoEntity.getList() != null && orderInfoEntity.getList().size() > 0) {
                printer.setAlignCenter();
                printer.print("商品信息\n");
                printer.printLineFeed();
                printer.setAlignLeft();
                // A non-empty total switches to three columns with unit price; a null or empty
                // total gives name and quantity only. For example, total "30" gives "Noodles | X2
                // | 15", and no total gives "Noodles | X2".
                if (orderInfoEntity.getTotal()!=null && !orderInfoEntity.getTotal().equals("")) {
                    printer.printInOneLine("商品", "数量", "单价",0);
                } else {
                    printer.printInOneLine("商品", "数量",0);
                }
                printer.printLineFeed();
                for (int i = 0; i < orderInfoEntity.getList().size(); i++) {
                    if (orderInfoEntity.getTotal()!=null && !orderInfoEntity.getTotal().equals("")) {
                        // The unit price is printed as the entity's string, and the row's value is
                        // never computed here.
                        printer.printInOneLine(orderInfoEntity.getList().get(i).getName(), "X" + orderInfoEntity.getList().get(i).getCount(), orderInfoEntity.getList().get(i).getPrice(),0);
                        printer.printLineFeed();
                    } else {
                        printer.printInOneLine(orderInfoEntity.getList().get(i).getName(), "X" + orderInfoEntity.getList().get(i).getCount(),0);
                        printer.printLineFeed();
                    }
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(1);
                printer.print("结账：￥" + orderInfoEntity.getTotal());
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.printLine();
            }
            // Prints sum, discount and payer only when a total is present, using the same check as
            // the goods columns.
            if (orderInfoEntity.getTotal()!=null && !orderInfoEntity.getTotal().equals("")) {
                printer.setAlignCenter();
                printer.print("结账信息\n");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printInOneLine("合计：", "", orderInfoEntity.getTotal(),0);
                printer.printLineFeed();
                printer.printInOneLine("折扣：", "", orderInfoEntity.getDiscount(),0);
                printer.printLineFeed();
                printer.printInOneLine("结账人：", "", orderInfoEntity.getBuyer_name(),0);
                printer.printLineFeed();
                printer.printLine();
            }
            if (orderInfoEntity.getErwema_coder() != null && !orderInfoEntity.getErwema_coder().equals("")) {
                printer.setAlignCenter();
                printer.print(orderInfoEntity.getRewema_string());
                printer.printLineFeed();
                // Text up to the caption must be flushed before the image chunks are appended, or
                // the caption would print after the image.
                list.add(printer.getDataAndReset());
                list.addAll(printer.getImageByte(orderInfoEntity.getErwema_coder()));
                // This separator goes into the buffer that follows the image, so it prints after
                // it.
                printer.printLine();
            }
            if (orderInfoEntity.getExplain() != null && !orderInfoEntity.getExplain().equals("")) {
                printer.setAlignLeft();
                printer.print("=========" + orderInfoEntity.getExplain() + "=========");
                printer.printLineFeed();
                printer.printLine();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // Appends a second stub copy before the single cut at the end, so both copies come out
            // on one strip of paper.
            if (orderInfoEntity.getIsRes()){
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(orderInfoEntity.getTable_number() + "(底单)");
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignCenter();
                printer.print(orderInfoEntity.getInfo() + "\n");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLine();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.print("订单编号: " + orderInfoEntity.getOrder_number());
                printer.printLineFeed();
                // The stub stamps the current device time in the default locale, not the order
                // time used above.
                printer.print("订单时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
                printer.printLineFeed();
                printer.print("用餐人数: " + orderInfoEntity.getDiners_number());
                printer.printLineFeed();
                printer.print("口味   :" + orderInfoEntity.getFlavors());
                printer.printLineFeed();
                printer.printLine();
                printer.printLineFeed();
                if (orderInfoEntity.getList() != null && orderInfoEntity.getList().size() > 0) {
                    printer.setAlignCenter();
                    printer.print("商品信息\n");
                    printer.printLineFeed();
                    printer.setAlignLeft();
                    if (orderInfoEntity.getTotal()!=null && !orderInfoEntity.getTotal().equals("")) {
                        printer.printInOneLine("商品", "数量", "单价",0);
                    } else {
                        printer.printInOneLine("商品", "数量",0);
                    }
                    printer.printLineFeed();
                    for (int i = 0; i < orderInfoEntity.getList().size(); i++) {
                        if (orderInfoEntity.getTotal()!=null && !orderInfoEntity.getTotal().equals("")) {
                            printer.printInOneLine(orderInfoEntity.getList().get(i).getName(), "X" + orderInfoEntity.getList().get(i).getCount(), orderInfoEntity.getList().get(i).getPrice(),0);
                            printer.printLineFeed();
                        } else {
                            printer.printInOneLine(orderInfoEntity.getList().get(i).getName(), "X" + orderInfoEntity.getList().get(i).getCount(),0);
                            printer.printLineFeed();
                        }
                    }
                    printer.printLineFeed();
                    printer.printLine();
                    printer.printLineFeed();
                }
                if (orderInfoEntity.getExplain() != null && !orderInfoEntity.getExplain().equals("")) {
                    printer.setAlignCenter();
                    printer.print("欢迎使用" + orderInfoEntity.getExplain());
                    printer.printLineFeed();
                    printer.printLine();
                    printer.printLineFeed();
                }
                printer.print("\n");
                printer.printLineFeed();
                printer.print("\n");
                printer.printLineFeed();
            }
            // Cut and close come last; any output after getDataAndClose would not reach the list.
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
            return list;
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }
    /**
     * 打印团购订单小票
     */
    private List<byte[]> printTgOrder(int paperWidth) {
        // Same chunk order as printOrderStatus, but this layout inserts no image and flushes text
        // only at the start and the end.
        ArrayList<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter printer;
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            PrintPic.getInstance();
            printer.setAlignCenter();
            list.add(printer.getDataAndReset());
            printer.setAlignCenter();
            printer.setEmphasizedOn();
            printer.setFontSize(1);
            printer.print("订单信息");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.printInOneLine("订单号： ", tgOrderEntity.getId(),0);
            printer.printLineFeed();
            printer.printInOneLine("商品类型：", "", tgOrderEntity.getOrderTypeText(),0);
            printer.printLineFeed();
            printer.printInOneLine("商品：","",0);
            printer.printLineFeed();
            // Running totals across all goods; counts and prices are entity strings parsed as
            // doubles.
            int count = 0;
            double price = 0;
            for (int i = 0; i < tgOrderEntity.getGoods().size(); i++) {
                count += Double.parseDouble( tgOrderEntity.getGoods().get(i).getCount());
                // The line total is unit price times count. For example, "12.5" and "2" add 25.0,
                // and "8" and "1" add 8.0, giving a total of 33.0 printed as "33.0".
                price += Double.parseDouble(tgOrderEntity.getGoods().get(i).getPrice()) * Double.parseDouble(tgOrderEntity.getGoods().get(i).getCount());
                printer.printInOneLine(tgOrderEntity.getGoods().get(i).getName(), "X" + tgOrderEntity.getGoods().get(i).getCount(), tgOrderEntity.getGoods().get(i).getPrice(),0);
                printer.printLineFeed();
            }
            printer.printInOneLine("数量：","",count+"",0);
            printer.printLineFeed();
            printer.printInOneLine("结账人：","",tgOrderEntity.getBuyer().getName(),0);
            printer.printLineFeed();
            // The total price is printed with Java's default double-to-string form, so rounding
            // errors from binary doubles may show.
            printer.printInOneLine("总价:",price+"",0);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("温馨提示\n");
            printer.printLineFeed();
            printer.setAlignLeft();
            // The validity and usage rules come from the first good only, so an empty goods list
            // throws here and ends in the catch.
            printer.printInOneLine("有效期：",tgOrderEntity.getGoods().get(0).getGrouponRule().getStartTime() + "至" + tgOrderEntity.getGoods().get(0).getGrouponRule().getEndTime(),0);
            printer.printLineFeed();
            printer.printInOneLine("使用时间：",tgOrderEntity.getGoods().get(0).getGrouponRule().getUseStartTime(), "-" + tgOrderEntity.getGoods().get(0).getGrouponRule().getUseEndTime(),0);
            printer.printLineFeed();
            printer.printInOneLine("使用规则：",tgOrderEntity.getGoods().get(0).getGrouponRule().getRule(),0);
            printer.printLine();

            printer.printLine();

            printer.printLineFeed();
            printer.printLineFeed();
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }
    /**
     * Ignores paperWidth; the image's width and layout come only from what PrintPic builds from
     * the bitmap.
     */
    @Override
    public List<byte[]> getPrintImage(int paperWidth,Bitmap bitmap) {
        PrintPic pg = PrintPic.getInstance();
        //初始化
        pg.init(bitmap);
        // The bitmap is recycled straight after init, so the caller must not draw or reuse it
        // after this call.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        byte[] bytes = pg.printDraw();//打印图片
        ArrayList<byte[]> data = new ArrayList<>();
        // The result runs reset, print, image bytes, print, and each chunk is sent as a separate
        // write.
        data.add(GPrinterCommand.reset);
        data.add(GPrinterCommand.print);
        data.add(bytes);
        // Logs the image payload size so oversized images can be spotted in logcat.
        Log.e("BtService", "image bytes size is :" + bytes.length);
        data.add(GPrinterCommand.print);
        return data;
    }
}
