/*
 * Abstract base so callers can pass the library's Listener callback as an anonymous subclass.
 */
package tormeria.core;

import cn.shuzilm.core.Listener;

public abstract class QueryListener implements Listener {
}
