// Stand-in for Firebase Crashlytics' BreadcrumbSource (not served here): takes the handler its breadcrumbs go to.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
