// Stand-in for Allinpay's APPayAssistEx (Allinpay payment plugin SDK, a vendor jar no registry
// serves). The app's AppayAssistExUtil extends it and launches the separate Allinpay plugin app
// itself; no such app is present, so no payment result ever comes back and nothing is paid.
package com.allinpay.appayassistex;

public class APPayAssistEx {
}
