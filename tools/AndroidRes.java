// This project's build step (adapted from a tried recipe): the Android Gradle plugin's AAR and resource steps, for a Maven build without the
// Android SDK. Run by exec-maven-plugin (phase generate-sources) as a single-file Java program:
//   java tools/AndroidRes.java <basedir> <build dir> <app package> <android-all jar> [minSdk targetSdk]
// after maven-dependency-plugin copied the resolved AARs to <build dir>/aar-files/main (compile and
// runtime scope) and <build dir>/aar-files/all (test scope too).
//  0. writes target/AndroidManifest.xml: src/main/AndroidManifest.xml with package= and <uses-sdk>
//     added when absent (library manifests are not merged)
//  1. unpacks every AAR; puts its classes.jar (+ libs/*.jar) into target/classes (main AARs) or
//     target/test-classes (test-only AARs such as androidx.test:monitor)
//  2. rewrites AAPT2-only syntax in the AARs' res/ so Debian's aapt (AAPT1) accepts it
//  3. builds target/android-extra-attrs.apk: the android:attr entries newer than Debian's
//     framework-res.apk (API 29), with their real ids read from android-all's android.R$attr
//  4. aapt package: app res + AAR res -> target/resources.ap_ and R.java for the app and every
//     AAR package with resources (--extra-packages), in target/generated-sources/aapt
//  5. writes com/android/tools/test_config.properties (Robolectric binary resources) to test-classes;
//     Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk and
//     android_custom_package from it: assets travel inside resources.ap_ (aapt -A)
// Needs: Debian packages aapt and android-framework-res. Env AAPT / ANDROID_FRAMEWORK_RES override.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs once per build as a chain of steps that share the static aapt and frameworkRes settings.
 * main first checks the tools and compares a fingerprint of the inputs with a stamp file, and
 * returns early when nothing changed. Otherwise it calls writeManifest, then unpack and
 * addClasses, then writeIds and copyFixed (through fixValues) to collect -S directories, then
 * buildExtraAttrs, then one aapt package run. It writes the Robolectric properties last and the
 * stamp after that. Every tool or validation failure goes through fail, which exits the JVM with
 * status 1.
 */
public class AndroidRes {
    /**
     * Executable name or path, checked by onPath and used for both the dump in buildExtraAttrs and
     * the package runs.
     */
    static String aapt = Optional.ofNullable(System.getenv("AAPT")).orElse("aapt");
    /**
     * Read twice: dumped to learn which android:attr ids already exist, and passed to aapt package
     * as the first -I.
     */
    static Path frameworkRes = Paths.get(Optional.ofNullable(System.getenv("ANDROID_FRAMEWORK_RES"))
            .orElse("/usr/share/android-framework-res/framework-res.apk"));

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        Path androidAll = Paths.get(args[3]);
        // Checked before anything under the build dir is touched, so a missing tool leaves earlier
        // outputs as they were.
        if (!Files.isRegularFile(frameworkRes) || !onPath(aapt)) {
            fail("needs Debian's aapt and " + frameworkRes
                    + ": apt-get install -y aapt android-framework-res");
        }
        // Defaults apply only when the arguments are omitted; both values feed the fingerprint, so
        // changing them forces a rerun.
        String minSdk = args.length > 4 ? args[4] : "21";
        String targetSdk = args.length > 5 ? args[5] : "35";
        Path srcManifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");

        // up to date? (inputs: tools/, manifest, app res, AAR files; outputs still there)
        Path stamp = target.resolve("android-res.stamp");
        // The extra string joins package, jar path and SDK levels with '|', so a change to any of
        // them alters the fingerprint even when no file changed.
        String fingerprint = fingerprint(List.of(base.resolve("tools"), srcManifest, appRes, assets,
                target.resolve("aar-files")), appPackage + "|" + androidAll + "|" + minSdk + "|" + targetSdk);
        Path manifest = target.resolve("AndroidManifest.xml");
        Path configFile = target.resolve("test-classes/com/android/tools/test_config.properties");
        Path mainMarker = target.resolve("classes/META-INF/androidres.unpacked");
        Path testMarker = target.resolve("test-classes/META-INF/androidres.unpacked");
        // A matching stamp is not enough: every output must still exist, so deleting only
        // target/classes still makes the whole step run again.
        if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(fingerprint)
                && Files.isRegularFile(target.resolve("resources.ap_")) && Files.isRegularFile(configFile)
                && Files.isRegularFile(mainMarker) && Files.isRegularFile(testMarker)
                && Files.isDirectory(target.resolve("generated-sources/aapt"))) {
            System.out.println("AndroidRes: up to date");
            return;
        }
        // Removed before any work, so a run that fails midway leaves no stamp and the next build
        // redoes every step.
        Files.deleteIfExists(stamp);

        // 0. the manifest as AGP would merge it for the app: package and uses-sdk filled in when absent
        //    (AAPT1 needs package=; Robolectric reads targetSdkVersion from this file)
        writeManifest(srcManifest, manifest, appPackage, minSdk, targetSdk);

        // 1. unpack AARs, classes onto the class paths
        List<Path> mainAars = unpack(target.resolve("aar-files/main"), target.resolve("aar/main"), Set.of());
        // Names without ".aar"; aar-files/all also holds the main AARs, so e.g. "core-1.0" found
        // in both is unpacked only under aar/main and its classes go only to target/classes.
        Set<String> mainNames = mainAars.stream().map(d -> d.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = unpack(target.resolve("aar-files/all"), target.resolve("aar/test"), mainNames);
        for (Path aar : mainAars) addClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) addClasses(aar, target.resolve("test-classes"));
        // The up-to-date check requires both markers, which detects a class directory wiped since
        // the last run.
        for (Path marker : List.of(mainMarker, testMarker)) {
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, "AAR classes unpacked by tools/AndroidRes.java\n");
        }

        // 2. AAR resources, fixed for AAPT1
        Path fixedRoot = target.resolve("aar-res");
        // Cleared so that resources of AARs no longer on the dependency list do not linger in the
        // -S directories.
        deleteTree(fixedRoot);
        List<String> resArgs = new ArrayList<>();
        if (Files.isDirectory(appRes)) {
            resArgs.add("-S"); resArgs.add(appRes.toString());
            // AAPT1 rejects a forward @id/x (AAPT2 accepts it): declare every id the app's XML names
            Path ids = target.resolve("generated-res/app-ids");
            writeIds(appRes, ids.resolve("values/ids.xml"));
            resArgs.add("-S"); resArgs.add(ids.toString());
        }
        // Sorted and deduplicated, which keeps the --extra-packages value stable from run to run;
        // two AARs sharing a package produce one entry.
        SortedSet<String> packages = new TreeSet<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            // An AAR without resources contributes neither a -S directory nor an R package.
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            Path fixed = fixedRoot.resolve(aar.getFileName().toString());
            copyFixed(res, fixed);
            resArgs.add("-S"); resArgs.add(fixed.toString());
            // Null when the AAR has no manifest or no package attribute, in which case no R class
            // is generated for it.
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg != null && !pkg.equals(appPackage)) packages.add(pkg);
        }

        // 3. android attrs that Debian's framework-res lacks
        Path extraAttrs = buildExtraAttrs(target, androidAll);

        // 4. aapt
        Path gen = target.resolve("generated-sources/aapt");
        // Emptied so that R.java files for packages dropped from the list do not stay on the
        // source path.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path resApk = target.resolve("resources.ap_");
        // -m creates package directories under -J; --auto-add-overlay lets later -S directories
        // add resources that earlier ones lack, and for names defined twice aapt takes the first
        // -S, so app res wins over AAR res.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString()));
        cmd.addAll(resArgs);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", frameworkRes.toString()));
        // Null when framework-res already has every attr, so the second -I is left out.
        if (extraAttrs != null) { cmd.add("-I"); cmd.add(extraAttrs.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", resApk.toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        run(cmd);
        // the app's R is the project's own src/main/java/.../R.java, its ids pinned by values/public.xml
        Files.deleteIfExists(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));

        // 5. Robolectric's build-system config, on the test class path
        Path config = configFile;
        Files.createDirectories(config.getParent());
        // Properties.store escapes characters such as ':' in the values; Robolectric reads them
        // back through Properties.
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", resApk.toString());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(config)) { p.store(w, "written by tools/AndroidRes.java"); }
        // Written last, so the stamp exists only after every earlier step succeeded.
        Files.writeString(stamp, fingerprint);
        System.out.println("AndroidRes: " + mainAars.size() + " main AARs, " + testAars.size()
                + " test AARs, R classes for " + appPackage + " + " + packages.size() + " library packages");
    }

    // ---- AARs ----
    static List<Path> unpack(Path aarFiles, Path outRoot, Set<String> skip) throws IOException {
        deleteTree(outRoot);
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(aarFiles)) return out;
        try (Stream<Path> s = Files.list(aarFiles)) {
            for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                if (skip.contains(name)) continue;
                Path dir = outRoot.resolve(name);
                unzip(aar, dir, n -> true);
                out.add(dir);
            }
        }
        return out;
    }

    static void addClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // Every jar carries these two entries, so without the filter each jar would overwrite
            // the previous one's copy in the shared output directory.
            unzip(jar, dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.equals("module-info.class"));
        }
    }

    /**
     * Entries for which include returns false are skipped without being written.
     */
    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> include) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!include.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Normalizing and then checking the prefix rejects entries such as "../x" that
                // would resolve outside dest.
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Zips may list a file without a preceding directory entry, so parents are created
                // per file.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Only the first <manifest ...> tag is edited. Both insertions go right after "<manifest", so
     * from "<manifest>" with package com.a the result is "<manifest xmlns:android=\"...\"
     * package=\"com.a\">". uses-sdk is added when "<uses-sdk" appears nowhere after the tag.
     */
    static void writeManifest(Path src, Path out, String pkg, String minSdk, String targetSdk) throws IOException {
        String xml = Files.readString(src);
        Matcher tag = Pattern.compile("<manifest\\b[^>]*>").matcher(xml);
        if (!tag.find()) fail("no <manifest> in " + src);
        String head = tag.group();
        String fixed = head;
        if (!head.matches("(?s).*\\spackage\\s*=.*")) {
            fixed = fixed.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
        }
        if (!head.contains("xmlns:android=")) {
            fixed = fixed.replaceFirst("<manifest\\b",
                    "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"");
        }
        String body = xml.substring(tag.end());
        if (!body.contains("<uses-sdk")) {
            body = "\n    <uses-sdk android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\""
                    + targetSdk + "\" />" + body;
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml.substring(0, tag.start()) + fixed + body);
    }

    /**
     * Returns the first package="..." value found anywhere in the text, or null.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- AAPT2-only syntax -> AAPT1 ----
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Reluctant and DOTALL, so each match spans one styleable block up to its first closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b[^>]*>.*?</declare-styleable>");
    /**
     * An attr with a body runs only to the first </attr>, so enum or flag children stay inside its
     * match.
     */
    static final Pattern ATTR = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");

    /**
     * Files.walk lists a directory before its contents, so each output directory exists before its
     * files are written. XML directly under values or values-* (e.g. values-v21) is rewritten;
     * everything else is copied byte for byte.
     */
    static void copyFixed(Path src, Path dest) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path out = dest.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                String dir = f.getParent().getFileName().toString();
                if ((dir.equals("values") || dir.startsWith("values-")) && f.toString().endsWith(".xml")) {
                    Files.writeString(out, fixValues(Files.readString(f)));
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Example: a styleable holding <attr name="android:textColor" format="color"/> and <attr
     * name="foo"/> twice becomes <attr name="android:textColor"/> and one foo. XML outside
     * styleables changes only through the id rewrite.
     */
    static String fixValues(String xml) {
        // <id name="x"/> (AAPT2) -> <item type="id" name="x"/>
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // in a declare-styleable: an android: attr is only referenced (AAPT1 rejects format/enum on it),
        // and each attr once
        Matcher sm = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (sm.find()) {
            // Reset per styleable, so the same attr may still appear once in each of several
            // styleables.
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(sm.group());
            StringBuilder block = new StringBuilder();
            while (am.find()) {
                String name = am.group(1);
                String rep;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = am.group();
                // quoteReplacement keeps '$' and '\' in the XML from being read as group
                // references.
                am.appendReplacement(block, Matcher.quoteReplacement(rep));
            }
            am.appendTail(block);
            sm.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        sm.appendTail(sb);
        return sb.toString();
    }

    static void writeIds(Path res, Path out) throws IOException {
        SortedSet<String> ids = new TreeSet<>();
        Pattern id = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = id.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        deleteTree(out.getParent().getParent());
        Files.createDirectories(out.getParent());
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String i : ids) sb.append("  <item type=\"id\" name=\"").append(i).append("\"/>\n");
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    // ---- android attrs newer than framework-res.apk ----
    static Path buildExtraAttrs(Path target, Path androidAll) throws Exception {
        Set<Integer> known = new HashSet<>();
        // Captures the eight hex digits of framework attr ids, which all start with 0101.
        Pattern spec = Pattern.compile("spec resource 0x(0101[0-9a-f]{4}) android:attr/");
        for (String line : runCapture(List.of(aapt, "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(Integer.parseUnsignedInt(m.group(1), 16));
        }
        Map<String, Integer> extra = new TreeMap<>();
        // A null parent keeps the project's own class path out, so android.R$attr comes from the
        // android-all jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (Field f : cl.loadClass("android.R$attr").getFields()) {
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int id = f.getInt(null);
                // Example: an id 0x01010650 has 0x0101 in its upper 16 bits and is kept only if
                // the dump did not list it.
                if ((id >>> 16) == 0x0101 && !known.contains(id)) extra.put(f.getName(), id);
            }
        }
        // Also null when the dump matched no lines, so a dump format aapt does not print never
        // produces an apk.
        if (known.isEmpty() || extra.isEmpty()) return null;
        Path dir = target.resolve("android-extra-attrs");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        StringBuilder sb = new StringBuilder("<resources>\n");
        // Each name is declared and then pinned by a public entry to the id read from android-all,
        // in name order from the TreeMap.
        extra.forEach((name, id) -> sb.append("  <attr name=\"").append(name).append("\"/>\n")
                .append("  <public type=\"attr\" name=\"").append(name)
                .append(String.format("\" id=\"0x%08x\"/>%n", id)));
        Files.writeString(dir.resolve("res/values/attrs.xml"), sb.append("</resources>\n").toString());
        Path apk = target.resolve("android-extra-attrs.apk");
        // -x asks aapt for extending resource ids, which fits the package id 0x01 written into the
        // public entries.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---- helpers ----
    static String fingerprint(List<Path> roots, String extra) throws IOException {
        StringBuilder sb = new StringBuilder(extra).append('\n');
        for (Path root : roots) {
            if (!Files.exists(root)) { sb.append(root).append(" -\n"); continue; }
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(f).append(' ').append(Files.size(f)).append(' ')
                      .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    static boolean onPath(String exe) {
        // A value containing '/' is tested as a path; otherwise each PATH entry is tried, and an
        // unset PATH tests only the bare name relative to the working directory.
        if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (Files.isExecutable(Paths.get(d, exe))) return true;
        }
        return false;
    }

    static void run(List<String> cmd) throws Exception {
        // Output goes to the build log; a nonzero exit ends the build through fail.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }

    static String runCapture(List<String> cmd) throws Exception {
        // stdout is read to the end before waitFor, so a large dump cannot fill the pipe and stall
        // the process.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) fail("failed: " + String.join(" ", cmd));
        return out;
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    /**
     * Reverse path order puts every child before its parent, so each directory is empty when
     * deleted.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Exits the JVM, so callers never continue after a failure.
     */
    static void fail(String msg) {
        System.err.println("AndroidRes: " + msg);
        System.exit(1);
    }
}
