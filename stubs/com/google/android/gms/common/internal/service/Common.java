// Stand-in for Google Play services' Common (not served here): the common API with its client builder.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Api;

import dalvato.ServiceClientBuilder;

public final class Common {
    private Common() {
    }

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Common.API", new ServiceClientBuilder());
}
