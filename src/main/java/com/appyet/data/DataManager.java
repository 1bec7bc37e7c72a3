/*
 * Finds modules by id in the loaded metadata and wraps each match in a new Module.
 */
package com.appyet.data;

import com.appyet.context.ApplicationContext;
import com.appyet.metadata.MetadataModule;

public class DataManager {

	private final ApplicationContext applicationContext;

	public DataManager(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	/**
	 * Returns null when no metadata module has the id.
	 */
	public Module getModule(long id) {
		// A linear scan in list order, so with duplicate ids the first wins; metadata must already
		// be loaded.
		for (MetadataModule metadataModule : applicationContext.metadata.MetadataModules) {
			if (metadataModule.Id == id) {
				// Each call makes a new wrapper over the same metadata entry.
				return new Module(metadataModule);
			}
		}
		return null;
	}
}
