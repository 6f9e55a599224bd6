package info.valmelin.zssc.page.mall;

import android.os.Bundle;

import info.valmelin.zssc.model.Category;

/**
 * The products of one category (the "category" extra) in a mall ("mall_type"): the product search
 * result list of ProductSearchResultActivity, given the category's id.
 */
public class ProductListActivity extends ProductSearchResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Category category = getIntent().getParcelableExtra("category");
        if (category != null) {
            getIntent().putExtra(CATEGORYID, category.getID());
        }
        super.onCreate(savedInstanceState);
    }
}
