package com.zendanor.scanapp.util;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers presenters subscribe and observe on, in one injectable place.
 */
public class RxSchedulerConfiguration {

    public Scheduler getComputationThread() {
        return Schedulers.computation();
    }

    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
