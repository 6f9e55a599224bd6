// Stand-in for AMap's ServiceSettings (AMap search SDK, not served by any registry): the privacy
// consent the SDK asks for before use; the stand-in has nothing to consent to.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
