package com.elbezo.daren;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs SimpleTasks off the main thread: a task's onSuccess is its work and runs on a worker
 * thread, which has a Looper so that the work may show toasts; UI changes go through
 * getMainHandler().
 */
public class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final ThreadFactory FACTORY = r -> new Thread(() -> {
        if (Looper.myLooper() == null) Looper.prepare();
        r.run();
    }, "daren-task");

    private static final ExecutorService CACHED = Executors.newCachedThreadPool(FACTORY);
    private static final ScheduledExecutorService CPU =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1, FACTORY);

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static <T> void executeByCached(SimpleTask<T> task) {
        CACHED.execute(task);
    }

    public static <T> void executeByCachedWithDelay(SimpleTask<T> task, long delay, TimeUnit unit) {
        CPU.schedule(() -> CACHED.execute(task), delay, unit);
    }

    public static <T> void executeByCpu(SimpleTask<T> task) {
        CPU.execute(task);
    }

    public static <T> void executeByCpuWithDelay(SimpleTask<T> task, long delay, TimeUnit unit) {
        CPU.schedule(task, delay, unit);
    }

    /**
     * A unit of background work. An exception thrown by the work is logged and dropped.
     */
    public abstract static class SimpleTask<T> implements Runnable {

        public abstract void onSuccess(String result);

        @Override
        public final void run() {
            try {
                onSuccess(null);
            } catch (Throwable t) {
                Utils.error("task failed: " + t);
            }
        }
    }
}
