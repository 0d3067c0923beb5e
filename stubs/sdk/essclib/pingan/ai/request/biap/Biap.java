// Stand-in for the e-card SDK's essclib.pingan.ai.request.biap.Biap: the addresses of the SDK's
// pages that the app hands to EsscSDK.startSdk. The stand-in SDK loads no page, so they are names
// under a scheme of its own that no network serves.
package essclib.pingan.ai.request.biap;

public class Biap {
    private static final Biap INSTANCE = new Biap();

    public static Biap getInstance() {
        return INSTANCE;
    }

    public String getMainUrl() {
        return "essc://sdk/main";
    }

    public String getFaceValidate() {
        return "essc://sdk/faceValidate";
    }

    public String getWorkerValidate() {
        return "essc://sdk/workerValidate";
    }
}
