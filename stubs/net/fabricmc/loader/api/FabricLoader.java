// Stand-in for Fabric Loader's FabricLoader: the mods are those whose fabric.mod.json is on the classpath, plus
// "minecraft" 1.15.2 and "fabricloader" 0.7.8; the development environment is the system property
// fabric.development; the game directory is the working directory; entrypoints are the classes a
// fabric.mod.json names under "entrypoints" for a key.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoader
{
	private static final FabricLoader INSTANCE = new FabricLoader();

	private FabricLoader()
	{
	}

	public static FabricLoader getInstance()
	{
		return INSTANCE;
	}

	public boolean isDevelopmentEnvironment()
	{
		return Boolean.getBoolean("fabric.development");
	}

	public File getGameDirectory()
	{
		return new File(".");
	}

	public Collection<ModContainer> getAllMods()
	{
		List<ModContainer> mods = new ArrayList<>();
		for(JsonObject json : modJsons())
			mods.add(mod(json.get("id").getAsString(), json.has("version") ? json.get("version").getAsString() : "0"));
		mods.add(mod("minecraft", "1.15.2"));
		mods.add(mod("fabricloader", "0.7.8"));
		return Collections.unmodifiableList(mods);
	}

	// makes an instance of each class named under "entrypoints" -> key (a string or {"value": class}) in every mod
	public <T> List<T> getEntrypoints(String key, Class<T> type)
	{
		List<T> entrypoints = new ArrayList<>();
		for(JsonObject json : modJsons())
		{
			if(!json.has("entrypoints") || !json.getAsJsonObject("entrypoints").has(key))
				continue;
			JsonArray names = json.getAsJsonObject("entrypoints").getAsJsonArray(key);
			for(JsonElement name : names)
			{
				String className = name.isJsonObject() ? name.getAsJsonObject().get("value").getAsString() : name.getAsString();
				try
				{
					Class<?> c = Class.forName(className, true, classLoader());
					entrypoints.add(type.cast(c.getDeclaredConstructor().newInstance()));
				}
				catch(ReflectiveOperationException | ClassCastException e)
				{
					throw new RuntimeException("Could not create entrypoint " + className + " for " + key, e);
				}
			}
		}
		return entrypoints;
	}

	private static ClassLoader classLoader()
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : FabricLoader.class.getClassLoader();
	}

	// every fabric.mod.json on the classpath, once per mod id
	private static List<JsonObject> modJsons()
	{
		List<JsonObject> jsons = new ArrayList<>();
		Set<String> ids = new HashSet<>();
		try
		{
			Enumeration<URL> urls = classLoader().getResources("fabric.mod.json");
			while(urls.hasMoreElements())
			{
				try(Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8))
				{
					JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
					if(ids.add(json.get("id").getAsString()))
						jsons.add(json);
				}
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException("Could not read fabric.mod.json", e);
		}
		return jsons;
	}

	private static ModContainer mod(String id, String version)
	{
		Version v = () -> version;
		ModMetadata metadata = new ModMetadata()
		{
			@Override
			public String getId()
			{
				return id;
			}

			@Override
			public Version getVersion()
			{
				return v;
			}
		};
		return () -> metadata;
	}
}
