package com.alnorex.tv.live1.push;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import logging.Logger;

public final class PushMsgWorker extends Worker {
    public PushMsgWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        Logger.INSTANCE.log("IPTV", "====>Performing long running task in scheduled job");
        // Only logs. No input data is read, and every run returns Result.success().
        return Result.success();
    }
}
