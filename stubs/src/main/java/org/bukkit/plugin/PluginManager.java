// Stand-in for the Bukkit API: takes the permissions that plug-ins register; nothing here reads them.
package org.bukkit.plugin;

import org.bukkit.permissions.Permission;

public class PluginManager {
	/**
	 * Bukkit throws on duplicates.
	 */
	public void addPermission(Permission permission) {
	}
}
