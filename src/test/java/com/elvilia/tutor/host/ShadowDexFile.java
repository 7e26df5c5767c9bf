/*
 * Replaces DexFile so that ARouter's class scan reads the JVM class path. The constructor, loadDex
 * and close do nothing, so every DexFile reports the same names whatever its path. entries() walks
 * class-path directories and jars breadth-first, follows the Class-Path entries in jar manifests,
 * and collects every class under the routes package as a sorted, de-duplicated list of dotted
 * names.
 */
package com.elvilia.tutor.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A dex file that lists ARouter's generated route classes from the class path, as arouter-api's
 * ClassUtils reads them from the APK's dex files on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
  /**
   * The slash form matches both jar entry names and the relative directory path inside a
   * class-path folder.
   */
  private static final String ROUTES = "com/alibaba/android/arouter/routes/";

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags)
      throws IOException {
    // Builds the new DexFile through the shadowed constructor, so no file is read and the path
    // only serves as the ignored fileName.
    return new DexFile(sourcePathName);
  }

  @Implementation
  protected void close() {}

  @Implementation
  protected Enumeration<String> entries() {
    // The TreeSet sorts the names and drops a class that appears in several class-path roots.
    Set<String> names = new TreeSet<>();
    // Stops a file from being scanned twice when manifests name it again or refer back to each
    // other.
    Set<File> seen = new HashSet<>();
    Deque<File> todo = new ArrayDeque<>();
    for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
      todo.add(new File(path));
    }
    try {
      while (!todo.isEmpty()) {
        File file = todo.poll();
        if (!seen.add(file)) continue;
        if (file.isDirectory()) {
          // list() returns null when a directory has no routes folder, and the next line turns
          // that into an empty loop.
          String[] classes = new File(file, ROUTES).list();
          for (String name : classes == null ? new String[0] : classes) {
            if (name.endsWith(".class")) names.add(className(ROUTES + name));
          }
        } else if (file.isFile()) {
          try (JarFile jar = new JarFile(file)) {
            for (JarEntry entry : Collections.list(jar.entries())) {
              String name = entry.getName();
              if (name.startsWith(ROUTES) && name.endsWith(".class")) names.add(className(name));
            }
            // Surefire may start the tests from a jar that only names the class path.
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null
                : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            for (String part : classPath == null ? new String[0] : classPath.trim().split("\\s+")) {
              // Resolves each relative manifest entry against the jar's own URL, so "lib/a.jar"
              // next to x.jar becomes x.jar's folder plus lib/a.jar.
              todo.add(new File(new URL(file.toURI().toURL(), part).toURI()));
            }
          }
        }
      }
    } catch (IOException e) {
      // entries() declares no checked exceptions, so I/O and URI failures are rethrown unchecked.
      throw new UncheckedIOException(e);
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return Collections.enumeration(names);
  }

  private static String className(String entry) {
    // Strips ".class" and turns slashes into dots: "a/b/C.class" becomes "a.b.C".
    return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
  }
}
