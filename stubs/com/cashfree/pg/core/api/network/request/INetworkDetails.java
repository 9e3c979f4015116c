// Stand-in for the payment SDK's INetworkDetails, which no reachable registry serves; the SDK hands
// one in to the adapter.
package com.cashfree.pg.core.api.network.request;

public interface INetworkDetails {
    boolean isNetworkConnected();
}
