/*
 * Read-only view of one metadata module that keeps the entry itself, so later changes to its
 * fields show through.
 */
package com.appyet.data;

import com.appyet.metadata.MetadataModule;

public class Module {

	private final MetadataModule metadataModule;

	public Module(MetadataModule metadataModule) {
		this.metadataModule = metadataModule;
	}

	public String getGuid() {
		return metadataModule.Guid;
	}

	public String getName() {
		return metadataModule.Name;
	}

	public String getLayout() {
		return metadataModule.Layout;
	}
}
