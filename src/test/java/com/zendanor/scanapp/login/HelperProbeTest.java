package com.zendanor.scanapp.login;

import android.app.Activity;

import com.zendanor.scanapp.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperProbeTest extends AppTestSupport {
    @Test
    public void owner() {
        Activity a = signInAndDownload("owner@example.test", "owner-pass");
        System.out.println("REACHED " + a.getClass() + " " + visibleTexts(a));
    }

    @Test
    public void producer() {
        Activity a = signInAndDownload("producer@example.test", "producer-pass");
        System.out.println("REACHED " + a.getClass() + " " + visibleTexts(a));
    }
}
