/*
 * Downloads the version JSON from a URL, parses it into a VersionInfo, stores it for getInfo and
 * passes it to complete. getInfo returns null until load has succeeded.
 */
package party.lemons.mmo.client.updater;

import com.google.common.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import party.lemons.mmo.client.util.CompletableHandler;

class VersionInfoHandler extends CompletableHandler<VersionInfo>
{
    private final String urlLoc;

    private VersionInfo info;

    public VersionInfoHandler(String url)
    {
        this.urlLoc = url;
    }

    public VersionInfo getInfo()
    {
        return info;
    }

    public void load() throws IOException {

        URL url = new URL(urlLoc);

        // Connection or read failures propagate as IOException, and UpdateChecker then skips all
        // checks.
        URLConnection conn = url.openConnection();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
            String json = reader.lines().collect(Collectors.joining("\n"));

            Type type = new TypeToken<VersionInfo>(){}.getType();

            // An empty body makes fromJson return null, which is still stored and passed to
            // complete.
            info = UpdateChecker.GSON.fromJson(json, type);
            complete(info);
        }


    }

}
