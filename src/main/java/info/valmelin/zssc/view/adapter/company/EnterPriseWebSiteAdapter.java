/*
 * Builds the enterprise website page as a single list on top of PageRowsAdapter: each setter
 * stores its piece and calls rebuild, and buildRows lays the pieces out in a fixed order each time
 * the list is counted. Taps go through one listener interface, every data row capturing the item
 * it stands for. Section headings are fixed-text rows; data rows carry a title, an optional second
 * line and a picture.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;

import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.model.enterprise.EnterpriseModel;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The enterprise website page: top picture, the company modules (introduction tabs, recruiting,
 * joining), the latest activities, the headlines and the home-page products.
 */
public class EnterPriseWebSiteAdapter extends PageRowsAdapter {
    public interface OnEnterPriseItemClickListener {
        void onNewsClick();

        void onNewActiveClick();

        void onTabCompanyInfoClick(EnterpriseModel enterpriseModel);

        void onZhaoPinClick();

        void onJoinClick();

        void onActiveClick(Headline headline);

        void onHorizontal(MyProduct myProduct);
    }

    /**
     * Null means there is no top picture row; the list setters instead turn null into an empty
     * list, so buildRows loops over them without checks.
     */
    private String topImage;
    private List<EnterpriseModel> models = new ArrayList<>();
    private List<NewsActivity> newsActivities = new ArrayList<>();
    private List<Headline> headlines = new ArrayList<>();
    private List<MyProduct> products = new ArrayList<>();
    private OnEnterPriseItemClickListener listener;

    public EnterPriseWebSiteAdapter(Context context) {
        super(context);
    }

    /**
     * Any setter may be called in any order, since each only stores its value and rebuild redraws
     * the page from all of them.
     */
    public void setTopImage(String topImage) {
        this.topImage = topImage;
        rebuild();
    }

    public void setModels(List<EnterpriseModel> models) {
        this.models = models == null ? new ArrayList<>() : models;
        rebuild();
    }

    public void setNewsActivities(List<NewsActivity> newsActivities) {
        this.newsActivities = newsActivities == null ? new ArrayList<>() : newsActivities;
        rebuild();
    }

    public void setHeadlines(List<Headline> headlines) {
        this.headlines = headlines == null ? new ArrayList<>() : headlines;
        rebuild();
    }

    public void setHomePageProducts(List<MyProduct> products) {
        this.products = products == null ? new ArrayList<>() : products;
        rebuild();
    }

    public void setOnEnterPriseItemClickListener(OnEnterPriseItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Order of rows: picture, modules, recruiting, joining, activities heading and items,
     * headlines heading and items, products; with a top picture, two modules, one activity, no
     * headlines and three products that is 1+2+2+1+1+1+0+3 = 11 rows.
     */
    @Override
    protected void buildRows(List<Row> rows) {
        if (topImage != null) {
            // The top picture row has an empty title and a null action, so PageRowsAdapter
            // attaches no click listener for it.
            rows.add(new Row("", null, topImage, null));
        }
        for (EnterpriseModel m : models) {
            // Each module row captures its own model, so a tap reports exactly that module to
            // onTabCompanyInfoClick.
            rows.add(new Row(m.getModelName(), null, null, () -> {
                if (listener != null) listener.onTabCompanyInfoClick(m);
            }));
        }
        // The recruiting and joining rows, and the two section headings, are added whatever the
        // data, so even with every list empty the page has four rows.
        rows.add(new Row("招聘信息", null, null, () -> {
            if (listener != null) listener.onZhaoPinClick();
        }));
        rows.add(new Row("加入企业", null, null, () -> {
            if (listener != null) listener.onJoinClick();
        }));
        // The heading's second line is the fixed "view all" text; its tap goes to
        // onNewActiveClick, the same call the activity rows below make.
        rows.add(new Row("最新活动", "查看全部", null, () -> {
            if (listener != null) listener.onNewActiveClick();
        }));
        for (NewsActivity a : newsActivities) {
            // The second line is the views prefix followed by getClikes, or left out when that
            // value is null.
            rows.add(new Row(a.getTitle(), a.getClikes() == null ? null : "浏览 " + a.getClikes(), a.getCover(), () -> {
                if (listener != null) listener.onNewActiveClick();
            }));
        }
        rows.add(new Row("企业头条", "查看全部", null, () -> {
            if (listener != null) listener.onNewsClick();
        }));
        for (Headline h : headlines) {
            // Unlike activities, each headline row passes its own Headline to onActiveClick.
            rows.add(new Row(h.getTitle(), null, h.getCover(), () -> {
                if (listener != null) listener.onActiveClick(h);
            }));
        }
        for (MyProduct p : products) {
            // The price is formatted by Utils.formatClientDecimal behind a yen sign, and each
            // product tap hands the product to onHorizontal.
            rows.add(new Row(p.getName(), "¥" + Utils.formatClientDecimal(p.getPrice()), p.getPicture(), () -> {
                if (listener != null) listener.onHorizontal(p);
            }));
        }
    }
}
