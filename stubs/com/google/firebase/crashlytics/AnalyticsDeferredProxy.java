// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served here): its deferred source takes breadcrumb handlers; no breadcrumbs are sent here, so it keeps none.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public class AnalyticsDeferredProxy {
    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return handler -> {
        };
    }
}
