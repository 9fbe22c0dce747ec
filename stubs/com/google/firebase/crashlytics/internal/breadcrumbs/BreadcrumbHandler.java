// Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served here): the handler type a breadcrumb source takes; no breadcrumbs are sent here.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
