/*
 * Parses the bundled metadata.json asset into the application's module list, media list and theme
 * by copying JSON values into public fields by reflection. load must run before anything reads
 * applicationContext.metadata or appConfig.theme. Any read or parse failure becomes an
 * IllegalStateException, so startup stops rather than going on with partial data.
 */
package app.core.helper;

import com.appyet.context.ApplicationContext;
import com.appyet.metadata.Metadata;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;
import com.appyet.metadata.MetadataTheme;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Scanner;

public class MetadataStore {

	public ApplicationContext applicationContext;

	public MetadataStore(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	/**
	 * Reads assets/metadata.json into applicationContext.metadata and the theme into appConfig.
	 */
	public void load() {
		try {
			// The \A delimiter makes the whole stream a single token, so next() returns the
			// complete file.
			JSONObject json = new JSONObject(
					new Scanner(applicationContext.getAssets().open("metadata.json"), "UTF-8").useDelimiter("\\A").next());
			Metadata metadata = new Metadata();
			JSONArray modules = json.getJSONArray("MetadataModules");
			for (int i = 0; i < modules.length(); i++) {
				metadata.MetadataModules.add(read(modules.getJSONObject(i), new MetadataModule()));
			}
			JSONArray medias = json.getJSONArray("MetadataModuleMedias");
			for (int i = 0; i < medias.length(); i++) {
				metadata.MetadataModuleMedias.add(read(medias.getJSONObject(i), new MetadataModuleMedia()));
			}
			// The theme is written before metadata is published, and a failure in any earlier step
			// leaves both as they were.
			applicationContext.appConfig.theme = read(json.getJSONObject("MetadataTheme"), new MetadataTheme());
			// Assigned only after both lists are filled, so readers never see a half-built
			// Metadata.
			applicationContext.metadata = metadata;
		} catch (Exception e) {
			throw new IllegalStateException("metadata.json", e);
		}
	}

	/**
	 * Sets each public field from the JSON value of its name; a missing one stays null.
	 */
	private static <T> T read(JSONObject json, T target) throws Exception {
		// getFields covers only public fields, including inherited ones, so private fields are
		// never touched.
		for (Field field : target.getClass().getFields()) {
			// isNull is true for an absent key and for JSON null alike, so such fields keep their
			// default, which is 0 for a long field.
			if (!json.isNull(field.getName())) {
				// Only long fields are read as numbers and every other field gets a String, so a
				// field of any other type makes field.set throw.
				field.set(target, field.getType() == long.class ? json.getLong(field.getName()) : json.getString(field.getName()));
			}
		}
		return target;
	}
}
