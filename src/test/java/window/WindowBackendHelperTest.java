/*
 * Checks that isSupported answers false when given null.
 */
package window;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class WindowBackendHelperTest {
    @Test
    public void reportsNoSupport() {
        assertFalse(WindowBackendHelper.isSupported(null));
    }
}
