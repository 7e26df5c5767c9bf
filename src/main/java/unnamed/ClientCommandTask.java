/*
 * Runs one of three push-command handlers, chosen by the integer type given at construction. Type
 * 0 splits a tag/alias result into tags and aliases by prefix, saves the successful tags and the
 * alias in the push client's store, reports the result code and posts result runnables to the main
 * handler. Type 1 clears the push cache preferences. Any other type posts a message runnable for
 * the command to the main handler. The command passed in must match the type, since each branch
 * casts it without checking.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientCommandTask extends CommandTask {
    public final int type;

    public ClientCommandTask(PushCommand cmd, int type) {
        super(cmd);
        this.type = type;
    }

    @Override
    public final void run(PushCommand cmd) {
        int taskType = this.type;
        int runnableType = 0;
        if (taskType == 0) {
            TagAliasCommand command = (TagAliasCommand) cmd;
            // Either list may be null, and then its side adds nothing.
            List<String> successItems = command.successItems;
            List<String> errorItems = command.errorItems;
            ArrayList successTags = new ArrayList();
            ArrayList successAliases = new ArrayList();
            ArrayList errorTags = new ArrayList();
            ArrayList errorAliases = new ArrayList();
            int resultCode = command.resultCode;
            String requestId = command.requestId;
            if (successItems != null) {
                // Items are sorted by prefix with the prefix removed, so "ali/home" becomes alias
                // "home" and "tag/news" becomes tag "news"; items with neither prefix are dropped.
                for (String item : successItems) {
                    if (item.startsWith("ali/")) {
                        successAliases.add(item.replace("ali/", ""));
                    } else if (item.startsWith("tag/")) {
                        successTags.add(item.replace("tag/", ""));
                    }
                }
            }
            if (errorItems != null) {
                for (String item : errorItems) {
                    if (item.startsWith("ali/")) {
                        errorAliases.add(item.replace("ali/", ""));
                    } else if (item.startsWith("tag/")) {
                        errorTags.add(item.replace("tag/", ""));
                    }
                }
            }
            // Tags are handled only when at least one tag succeeded or failed, so a result with
            // only aliases reports no tag outcome.
            if (successTags.size() > 0 || errorTags.size() > 0) {
                if (successTags.size() > 0) {
                    PushClientManager manager = PushClientManager.getInstance();
                    Objects.requireNonNull(manager);
                    try {
                        if (successTags.size() > 0) {
                            // Saved tags are a JSON object that maps each tag to the time it was
                            // last confirmed, so re-adding a tag overwrites its timestamp instead
                            // of duplicating it.
                            String savedTags = manager.store.getString("APP_TAGS", null);
                            JSONObject tags = TextUtils.isEmpty(savedTags) ? new JSONObject() : new JSONObject(savedTags);
                            Iterator it = successTags.iterator();
                            while (it.hasNext()) {
                                String tag = (String) it.next();
                                tags.put(tag, System.currentTimeMillis());
                            }
                            String tagsJson = tags.toString();
                            if (TextUtils.isEmpty(tagsJson)) {
                                manager.store.remove("APP_TAGS");
                            } else {
                                manager.store.putString("APP_TAGS", tagsJson);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        manager.store.remove("APP_TAGS");
                    }
                }
                // any failed tag reports result code 10000
                PushClientManager.getInstance().onCommandResult(command.requestId, errorTags.size() > 0 ? 10000 : resultCode);
                PushHandlers.mainHandler.post(new TagResultRunnable(this, resultCode, successTags, errorTags, requestId));
            }
            if (successAliases.size() > 0 || errorAliases.size() > 0) {
                if (successAliases.size() > 0) {
                    PushClientManager aliasManager = PushClientManager.getInstance();
                    // Only the first successful alias is kept, both in memory and in the store.
                    String alias = (String) successAliases.get(0);
                    aliasManager.alias = alias;
                    aliasManager.store.putString("APP_ALIAS", alias);
                }
                // Aliases report the command's own result code even when some of them failed.
                PushClientManager.getInstance().onCommandResult(command.requestId, resultCode);
                PushHandlers.mainHandler.post(new ListResultRunnable(this, resultCode, successAliases, errorAliases, requestId, runnableType));
            }
        } else if (taskType == 1) {
            PushLog.v("OnClearCacheTask", "delete push info " + context.getPackageName());
            // Clears every entry in the push cache preferences file and applies the edit through
            // the helper.
            SharedPreferences.Editor edit = CacheProvider.get(context).context.getSharedPreferences("com.vivo.push.cache", 0).edit();
            if (edit != null) {
                edit.clear();
                SharedPrefsUtil.apply(edit);
            }
            PushLog.v("SpCache", "system cache is cleared");
            PushLog.v("SystemCache", "sp cache is cleared");
        } else {
            MessageCommand messageCommand = (MessageCommand) cmd;
            PushHandlers.mainHandler.post(new MessageRunnable(this, messageCommand, 0));
        }
    }
}
