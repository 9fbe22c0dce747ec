// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served here): collects the breadcrumb handlers registered through its deferred source.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    private final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();

    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return handler -> {
            synchronized (this) {
                breadcrumbHandlers.add(handler);
            }
        };
    }
}
