// Stand-in for the hybrid container's com.iflytek.mobilex.hybrid.CallbackContext: BaseWebActivity
// hands one to AbsPlugin.execute for each call of the page; the app's plug-in answers through none.
package com.iflytek.mobilex.hybrid;

public class CallbackContext {
}
