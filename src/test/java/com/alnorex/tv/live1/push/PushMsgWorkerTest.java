/*
 * Runs PushMsgWorker through a test WorkManager whose executor is synchronous, so enqueueing and
 * waiting on the result completes the work on the calling thread before its state is read. The
 * test passes only if the work ends SUCCEEDED and a log line under the IPTV tag contains the
 * long-running-task message.
 */
package com.alnorex.tv.live1.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMsgWorkerTest {

    @Test
    public void workManagerRunsTheWorkerToSuccessAndItLogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test WorkManager is initialised before any getInstance call, and its
        // SynchronousExecutor removes any need for a waiting loop after enqueue.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new androidx.work.Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(PushMsgWorker.class);
        WorkManager.getInstance(context).enqueue(request).getResult().get();

        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(ShadowLog.getLogsForTag("IPTV").stream()
                .anyMatch(log -> log.msg.contains("Performing long running task")));
    }
}
