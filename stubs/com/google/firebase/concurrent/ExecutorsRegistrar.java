// Stand-in for Firebase's ExecutorsRegistrar (not served here): the shared background executor and scheduler, built on first use.
package com.google.firebase.concurrent;

import components.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy<ScheduledExecutorService> SCHEDULER = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
}
