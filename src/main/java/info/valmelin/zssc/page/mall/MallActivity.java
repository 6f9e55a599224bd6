package info.valmelin.zssc.page.mall;

/**
 * A whole mall ("mall_type" extra, e.g. 精选商品 or 海量商品): the product search result list of
 * ProductSearchResultActivity with no category or keyword.
 */
public class MallActivity extends ProductSearchResultActivity {
}
