package info.valmelin.zssc.model.scan.android;

/**
 * Where the Intent came from.
 */
public enum IntentSource {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    /**
     * NONE is a real value, distinct from null.
     */
    NONE
}
