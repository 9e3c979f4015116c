/*
 * Checks that the adapter reports its details object's answer whatever the variant, 0 or 99, and
 * that a null details object fails with NullPointerException when queried.
 */
package network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkCheckAdapterTest {
    @Test
    public void reportsTheDetailsAnswerForAnyVariant() {
        assertTrue(new NetworkCheckAdapter(() -> true, 0).isNetworkConnected());
        assertFalse(new NetworkCheckAdapter(() -> false, 99).isNetworkConnected());
        assertThrows(NullPointerException.class, () -> new NetworkCheckAdapter(null, 3).isNetworkConnected());
    }
}
