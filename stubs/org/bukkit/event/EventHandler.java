// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no priority or ignoreCancelled elements, unlike Bukkit's annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
