// Stand-in for the payment SDK's INetworkChecks, which no reachable registry serves.
package com.cashfree.pg.network;

public interface INetworkChecks {
    boolean isNetworkConnected();
}
