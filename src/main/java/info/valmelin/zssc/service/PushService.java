/*
 * Subclasses the JPush JCommonService without adding any behavior.
 */
package info.valmelin.zssc.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {}
