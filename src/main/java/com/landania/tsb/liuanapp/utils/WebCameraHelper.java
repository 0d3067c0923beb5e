/*
 * Singleton that answers a WebView file-chooser request with a photo, a gallery image or a short
 * video. The caller stores the pending WebView callback in one of the two public fields, then
 * calls showOptions or showOption. The activity must pass its onActivityResult to this helper,
 * which delivers the URI to whichever callback is set and clears it. Cancelling the dialog answers
 * the callback with null. Because the callbacks and fileUri are shared fields, only one request
 * can be in flight.
 */
package com.landania.tsb.liuanapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 支持相机 视频 相册
 */
public class WebCameraHelper {
    /**
     * Request codes for startActivityForResult and the permission request; onActivityResult
     * matches on them.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;
    public static final int TYPE_REQUEST_PERMISSION = 3;
    public static final int TYPE_VIDEO = 4;

    /**
     * Pending single-URI callback; answered and set to null once a result or a cancel arrives.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-URI callback; the camera and gallery paths check it before mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Written by toCamera and read when the camera result comes back, because the capture writes
     * into this file.
     */
    public Uri fileUri;

    /**
     * The JVM creates the instance once, under class-initialization locking, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        static final WebCameraHelper INSTANCE = new WebCameraHelper();
    }

    public static WebCameraHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showOptions(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);

        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("选择");
        // Item order gives the "which" indices checked below: 0 camera, 1 gallery, 2 video.
        final CharSequence[] items = {"相机", "相册", "视频"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {//相机
                    // Without permission only the request is made; choosing an item dismisses
                    // rather than cancels, so the pending callback is not answered here.
                    if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, TYPE_REQUEST_PERMISSION);
                    } else {
                        toCamera(act);
                    }
                } else if (which == 1) {//相册
                    // The gallery picker is launched without a permission check.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    act.startActivityForResult(intent, TYPE_GALLERY);
                } else if (which == 2) {//视频
                    if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, TYPE_REQUEST_PERMISSION);
                    } else {
                        toCameraVideo(act);
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Skips the dialog and starts video capture directly.
     */
    public void showOption(Activity activity) {

            toCameraVideo(activity);

    }

    public void toCamera(Activity act) {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output URI is kept because a capture with EXTRA_OUTPUT can return no data in its
        // result intent.
        fileUri = Uri.fromFile(FileManager.getImgFile(act.getApplicationContext()));

        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        act.startActivityForResult(intentFromCapture, TYPE_CAMERA);
    }

    public void toCameraVideo(Activity act) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality, and the duration limit is given in seconds: 10.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        act.startActivityForResult(intent, WebCameraHelper.TYPE_VIDEO);
    }




    /**
     * Sends null to any pending callback and clears it, so the WebView stops waiting after the
     * dialog is dismissed.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }

        }
    }

    /**
     * WebChromeClient.FileChooserParams.parseResult requires API level 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == WebCameraHelper.TYPE_CAMERA) {//相机
            if (resultCode == Activity.RESULT_OK) {
                if (mUploadCallbackAboveL != null) {
                    // On success the saved fileUri is delivered, not the intent's data.
                    Uri[] uris = new Uri[]{fileUri};
                    mUploadCallbackAboveL.onReceiveValue(uris);
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(fileUri);
                    mUploadMessage = null;
                }
            } else {
                if (mUploadCallbackAboveL != null) {
                    // On failure the array callback receives whatever parseResult makes of the
                    // failed result, while the single callback receives null.
                    mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == WebCameraHelper.TYPE_GALLERY) {//相册
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                // Null when the pick was cancelled or returned no intent; otherwise the chosen
                // image's URI.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == WebCameraHelper.TYPE_VIDEO) {//视频
            // Returns early when nothing is waiting for the video.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            if (mUploadCallbackAboveL != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});

                    mUploadCallbackAboveL = null;
                } else {
                    // A cancelled video gives the array callback an empty array, not null.
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});

                    mUploadCallbackAboveL = null;
                }
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }

    }

}
