// Stand-in for the Bukkit API: holds the permissions that plug-ins register.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.permissions.Permission;

public class PluginManager {
	private final List<Permission> permissions = new ArrayList<>();

	public void addPermission(Permission permission) {
		permissions.add(permission);
	}
}
