/*
 * Request-result callback: a RealmUser on success, a message on failure, or a network problem.
 */
package com.zendanor.scanapp.callback;

import com.zendanor.scanapp.model.RealmUser;

public interface OnRetrofitResponseListener {
    void onSuccess(RealmUser body);

    void onFailed(String msg);

    void onNetworkProblem();
}
