// Stand-in for Google Play services' BaseImplementation (not served here): an API call run against its client, whose result goes to a holder.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class BaseImplementation {
    private BaseImplementation() {
    }

    public interface ResultHolder<R> {
        void setResult(R result);
    }

    public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> implements ResultHolder<R> {
        public final Api<?> api;
        public final GoogleApiClient client;
        private R result;

        protected ApiMethodImpl(Api<?> api, GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }

        protected abstract void doExecute(A client) throws RemoteException;

        protected abstract R createFailedResult(Status status);

        /** Runs the call; a remote failure becomes the failed result. */
        public final void run(A anyClient) {
            try {
                doExecute(anyClient);
            } catch (RemoteException e) {
                setResult(createFailedResult(new Status(8, e.getMessage())));
            }
        }

        @Override
        public void setResult(R result) {
            this.result = result;
        }

        public R getResult() {
            return result;
        }
    }
}
