// Stand-in for the e-card SDK's listener.ESSCCallBack: receives the SDK's result JSON.
package hc.mhis.paic.com.essclibrary.listener;

public interface ESSCCallBack {
    void onESSCResult(String result);
}
