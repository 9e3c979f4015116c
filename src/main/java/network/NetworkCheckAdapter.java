/*
 * Adapts an INetworkDetails to the INetworkChecks interface by forwarding the connectivity query.
 * isNetworkConnected reaches the same call for variants 0 through 14 and for every other value, so
 * the answer depends only on networkDetails and never on the variant. The adapter keeps no state
 * of its own besides the two final fields and adds no caching, so each query reaches the wrapped
 * object.
 */
package network;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.network.INetworkChecks;

public final class NetworkCheckAdapter implements INetworkChecks {
    // Variant tag; every variant delegates to the same check.
    public final int variant;
    /**
     * Not checked for null; a null here makes isNetworkConnected throw NullPointerException.
     */
    public final INetworkDetails networkDetails;

    public NetworkCheckAdapter(INetworkDetails iNetworkDetails, int i) {
        this.variant = i;
        this.networkDetails = iNetworkDetails;
    }

    @Override // com.cashfree.pg.network.INetworkChecks
    public final boolean isNetworkConnected() {
        // Whichever case matches, including negative values via default, the wrapped object's
        // answer is returned unchanged.
        switch (this.variant) {
            case 0:
                return this.networkDetails.isNetworkConnected();
            case 1:
                return this.networkDetails.isNetworkConnected();
            case 2:
                return this.networkDetails.isNetworkConnected();
            case 3:
                return this.networkDetails.isNetworkConnected();
            case 4:
                return this.networkDetails.isNetworkConnected();
            case 5:
                return this.networkDetails.isNetworkConnected();
            case 6:
                return this.networkDetails.isNetworkConnected();
            case 7:
                return this.networkDetails.isNetworkConnected();
            case 8:
                return this.networkDetails.isNetworkConnected();
            case 9:
                return this.networkDetails.isNetworkConnected();
            case 10:
                return this.networkDetails.isNetworkConnected();
            case 11:
                return this.networkDetails.isNetworkConnected();
            case 12:
                return this.networkDetails.isNetworkConnected();
            case 13:
                return this.networkDetails.isNetworkConnected();
            case 14:
                return this.networkDetails.isNetworkConnected();
            default:
                return this.networkDetails.isNetworkConnected();
        }
    }
}
