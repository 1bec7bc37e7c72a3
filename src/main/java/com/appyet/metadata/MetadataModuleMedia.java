/*
 * One media entry read from JSON by field name, with ModuleId as a long.
 */
package com.appyet.metadata;

public class MetadataModuleMedia {
	public long ModuleId;
	public String Title;
	public String ImgLink;
	public String MediaLink;
	public String Type;
}
