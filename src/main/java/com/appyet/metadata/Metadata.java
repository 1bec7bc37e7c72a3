/*
 * Root of the parsed metadata; both lists start empty and MetadataStore.load fills them.
 */
package com.appyet.metadata;

import java.util.ArrayList;
import java.util.List;

public class Metadata {
	public List<MetadataModule> MetadataModules = new ArrayList<MetadataModule>();
	public List<MetadataModuleMedia> MetadataModuleMedias = new ArrayList<MetadataModuleMedia>();
}
