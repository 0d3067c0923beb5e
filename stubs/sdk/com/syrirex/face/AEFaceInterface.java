// Stand-in for the face SDK's com.syrirex.face.AEFaceInterface: progress and result callbacks of
// AEFacePack.AEYE_BeginRecog.
package com.syrirex.face;

public interface AEFaceInterface {
    void onProcess(int code, String msg);

    void onStart(int code, String msg);

    void onPrompt(int code, String msg);

    void onFinish(int code, String msg);
}
