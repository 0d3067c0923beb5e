package com.landania.tsb.liuanapp;

import com.landania.stub.StubServer;
import com.landania.tsb.liuanapp.Application.MyApplication;

import java.io.IOException;

/**
 * The app's own Application, with the stand-in servers started first, so that Config reads
 * their addresses when it is first loaded.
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
    }
}
