/*
 * isSupported reports false for any backend, null included, without reading it.
 */
package window;

import androidx.window.layout.adapter.WindowBackend;

public abstract class WindowBackendHelper {
    public static boolean isSupported(WindowBackend windowBackend) {
        return false;
    }
}
