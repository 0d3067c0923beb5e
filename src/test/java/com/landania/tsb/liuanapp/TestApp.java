package com.landania.tsb.liuanapp;

import com.blankj.utilcode.util.SPUtils;
import com.landania.stub.StubServer;
import com.landania.tsb.liuanapp.Application.MyApplication;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's own Application, with the stand-in servers started first, so that Config reads
 * their addresses when it is first loaded. Each test starts signed out and with no sticky event
 * left by an earlier test: the stored values and the bus outlive a test in the same JVM.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        try {
            StubServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }
}
