/*
 * Command whose factory downloads a JSON document from a URL given in the params and copies eight
 * settings from it into public fields. The download runs synchronously inside create, so the
 * caller blocks until the request finishes or fails. With no URL the fields keep Java's defaults;
 * after a failed request they get the fallbacks passed to each getter.
 */
package push.command;

import command.CommandFactory;

import com.pushpole.sdk.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import push.JobParams;
import logging.Logger;

public final class RemoteConfigCommand extends Command {

    public String primaryUrl;
    public String secondaryUrl;
    public String apiKey;
    public String appId;
    public String senderId;
    public boolean loggingEnabled;
    public boolean debugEnabled;
    public int retryCount;

    @Override
    public CommandType getCommandType() {
        return CommandType.ASK_IMEI_PERMISSION;
    }

    public static final class RemoteConfigFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            String url = params.getString(Constants.a(""), "");
            RemoteConfigCommand command = new RemoteConfigCommand();
            // An empty or missing URL skips the request entirely, leaving the strings null and
            // retryCount at 0.
            if (url != null && !url.isEmpty()) {
                JobParams configParams = new JobParams();
                HttpsURLConnection urlConnection = null;
                try {
                    // The cast means a plain http URL throws ClassCastException here, which the
                    // last catch logs.
                    urlConnection = (HttpsURLConnection) new URL(url).openConnection();
                    urlConnection.connect();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        // Every line is re-joined with a newline, so the text given to fromJson
                        // ends with one extra newline.
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    configParams = JobParams.fromJson(stringBuilder.toString());
                } catch (MalformedURLException e) {
                    Logger.error("", e);
                } catch (IOException e) {
                    Logger.error("", e);
                } catch (Exception e) {
                    Logger.error("", e);
                } finally {
                    // Disconnect runs after success and failure alike; an error while
                    // disconnecting is printed, not rethrown, so create still returns a command.
                    if (urlConnection != null) {
                        try {
                            urlConnection.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                command.primaryUrl = configParams.getString(Constants.a(""), null);
                command.secondaryUrl = configParams.getString(Constants.a(""), null);
                command.apiKey = configParams.getString(Constants.a(""), "");
                command.loggingEnabled = configParams.getBoolean(Constants.a(""), false);
                // A missing key, for example after a failed download, gives -1, whereas an empty
                // URL leaves this field at 0.
                command.retryCount = configParams.getInt(Constants.a(""), -1);
                command.appId = configParams.getString(Constants.a(""), "");
                command.senderId = configParams.getString(Constants.a(""), "");
                command.debugEnabled = configParams.getBoolean(Constants.a(""), false);
            }
            return command;
        }
    }
}
