/*
 * Keeps frog items in one text file, one item per line. Every method is synchronized on the
 * instance, so a load never sees a rewrite that is only half done. Callers add items, load them
 * all, upload some, then drop that many from the front.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** Frog items waiting for upload, one JSON item per line in the app's files folder. */
public class FrogStorage {
    private final File file;

    public FrogStorage(Context context) {
        this.file = new File(context.getFilesDir(), "frog_items");
    }

    public synchronized void add(String json) {
        try (Writer writer = new FileWriter(file, true)) {
            // Valid JSON can hold a newline only as whitespace between tokens, so turning newlines
            // into spaces keeps one item per line without changing what the item means.
            writer.write(json.replace('\n', ' '));
            writer.write('\n');
        } catch (IOException e) {
            ErrorReporter.report(this, "store frog item", e);
        }
    }

    public synchronized List<String> load() {
        List<String> items = new ArrayList<>();
        if (!file.exists()) {
            return items;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped, so the trailing newline yields no empty item.
                if (!line.isEmpty()) items.add(line);
            }
        } catch (IOException e) {
            ErrorReporter.report(this, "read frog items", e);
        }
        return items;
    }

    /** Drops the first count items, the ones that were uploaded. */
    public synchronized void removeFirst(int count) {
        // Removal rewrites the file with what remains: with 5 items and count 2, items 2 to 4 are
        // kept. A count equal to or above the size empties the file.
        List<String> items = load();
        try (Writer writer = new FileWriter(file, false)) {
            for (int i = count; i < items.size(); i++) {
                writer.write(items.get(i));
                writer.write('\n');
            }
        } catch (IOException e) {
            ErrorReporter.report(this, "remove frog items", e);
        }
    }
}
